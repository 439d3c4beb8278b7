/*
 * A stand-in for the app's API server: serves every endpoint of
 * es.belletor.data.network.RestAPIService from its own data file (api-data.json), plus
 * /img/<anything> (one placeholder PNG) and /page/<anything> (a plain HTML page), on localhost only.
 */
package es.belletor.stubs.api;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Runs a loopback HTTP server that answers every request from one handler: methods other than GET
 * and HEAD get 405, /img/x gets a green PNG built once per instance, /page/x gets an HTML page
 * titled with the escaped rest of the path, and any other path is keyed by first segment plus
 * segment count (/getLeagues/7 becomes "getLeagues/2") against ApiData, giving JSON or 404. A
 * static map keyed by port, guarded by the class lock, lets start return the instance already
 * there, and stop removes it before halting the server.
 */
public final class ApiServer {

    public static final int PORT = 18080;

    private static final Map<Integer, ApiServer> RUNNING = new HashMap<>();

    private final int port;
    private final HttpServer server;
    private final ApiData data;
    private final byte[] png = placeholderPng();

    private ApiServer(int port) throws IOException {
        this.port = port;
        this.data = new ApiData("http://localhost:" + port + "/");
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port, or returns the one this class already runs there. */
    public static synchronized ApiServer start(int port) {
        ApiServer running = RUNNING.get(port);
        if (running == null) {
            try {
                running = new ApiServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            RUNNING.put(port, running);
        }
        return running;
    }

    /**
     * Starts the server on 18080 unless it runs already. A port taken by another copy (another
     * JVM, or another class loader such as a second Robolectric sandbox) is left to that copy.
     */
    public static synchronized void ensureStarted() {
        try {
            start(PORT);
        } catch (UncheckedIOException e) {
            if (!(e.getCause() instanceof BindException)) {
                throw e;
            }
        }
    }

    public void stop() {
        synchronized (ApiServer.class) {
            RUNNING.remove(port);
        }
        server.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        start(PORT);
        System.out.println("API stand-in on http://localhost:" + PORT + "/");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                send(exchange, 405, "text/plain", "Method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            String[] parts = path.substring(1).split("/");
            if (parts[0].equals("img") && parts.length > 1) {
                send(exchange, 200, "image/png", png);
            } else if (parts[0].equals("page") && parts.length > 1) {
                send(exchange, 200, "text/html; charset=utf-8", page(path.substring("/page/".length())));
            } else {
                JsonElement answer = answer(parts);
                if (answer == null) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json; charset=utf-8",
                            answer.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** The JSON answer of an API path (without its ?json=true), or null when nothing matches. */
    private JsonElement answer(String[] p) {
        switch (p[0] + "/" + p.length) {
            case "getSports/1":
                return data.sports();
            case "getChannels/1":
                return data.channels();
            case "getLeagues/1":
                return data.leagues();
            case "getLeagues/2":
                return data.league(p[1]);
            case "getProgramsAllGrouped/2":
                try {
                    return data.matchesOn(LocalDate.parse(p[1]));
                } catch (DateTimeParseException e) {
                    return null;
                }
            case "getUpcomingMatches/3":
                if (p[1].equals("league")) {
                    return data.upcomingOfLeague(p[2]);
                }
                return p[1].equals("team") ? data.upcomingOfTeam(p[2]) : null;
            case "getLeagueTable/2":
                return data.table(p[1]);
            case "getTeamsLeagues/2":
                return data.teamLeagues(p[1]);
            case "getTeam/2":
                return data.team(p[1]);
            case "getAds/3":
                return p[2].equals("android") ? data.ads(p[1]) : null;
            default:
                return null;
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] page(String name) {
        String title = name.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>Page served by the local API stand-in.</p></body></html>\n";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    /** A 16x16 solid green PNG, used for every image. */
    private static byte[] placeholderPng() {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, new Color(46, 125, 50).getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
