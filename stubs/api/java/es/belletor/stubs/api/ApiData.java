package es.belletor.stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The answers of the API stand-in, computed from api-data.json. Keys follow the @SerializedName
 * names of es.belletor.data.entity.*Data. Every method returns null for an unknown id.
 */
class ApiData {

    private final String base;
    private final JsonObject file;

    ApiData(String base) {
        this.base = base;
        try (Reader reader = new InputStreamReader(
                ApiData.class.getResourceAsStream("api-data.json"), StandardCharsets.UTF_8)) {
            file = new Gson().fromJson(reader, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read api-data.json", e);
        }
    }

    // getSports/
    JsonArray sports() {
        JsonArray result = new JsonArray();
        for (JsonElement e : file.getAsJsonArray("sports")) {
            JsonObject sport = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("id", str(sport, "id"));
            out.addProperty("name", str(sport, "name"));
            out.addProperty("url", str(sport, "url"));
            out.addProperty("priority", sport.get("priority").getAsInt());
            out.addProperty("icon", sportIcon(str(sport, "id")));
            result.add(out);
        }
        return result;
    }

    // getChannels/
    JsonArray channels() {
        JsonArray result = new JsonArray();
        for (JsonElement e : file.getAsJsonArray("channels")) {
            JsonObject channel = e.getAsJsonObject();
            String id = str(channel, "id");
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.addProperty("name", str(channel, "name"));
            out.addProperty("logotype", base + "img/channel/" + id + ".png");
            out.addProperty("linkURL", base + "page/channel/" + id);
            result.add(out);
        }
        return result;
    }

    // getLeagues/
    JsonArray leagues() {
        JsonArray result = new JsonArray();
        for (JsonElement e : file.getAsJsonArray("leagues")) {
            result.add(leagueOut(e.getAsJsonObject()));
        }
        return result;
    }

    // getLeagues/{id}
    JsonObject league(String id) {
        JsonObject league = find("leagues", id);
        return league == null ? null : leagueOut(league);
    }

    // getProgramsAllGrouped/{date}: the matches stored for that day's offset from today.
    JsonArray matchesOn(LocalDate date) {
        long day = ChronoUnit.DAYS.between(LocalDate.now(), date);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : file.getAsJsonArray("matches")) {
            if (e.getAsJsonObject().get("day").getAsLong() == day) {
                found.add(e.getAsJsonObject());
            }
        }
        return matchesOut(found);
    }

    // getUpcomingMatches/league/{id}: from today on.
    JsonArray upcomingOfLeague(String leagueId) {
        if (find("leagues", leagueId) == null) {
            return null;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject match : upcoming()) {
            if (leagueId.equals(str(match, "league"))) {
                found.add(match);
            }
        }
        return matchesOut(found);
    }

    // getUpcomingMatches/team/{id}: from today on.
    JsonArray upcomingOfTeam(String teamId) {
        if (find("teams", teamId) == null) {
            return null;
        }
        return matchesOut(upcomingMatchesOfTeam(teamId));
    }

    // getLeagueTable/{id}: rows ranked by points, then goal difference. Empty for a league without table.
    JsonArray table(String leagueId) {
        if (find("leagues", leagueId) == null) {
            return null;
        }
        List<JsonArray> rows = new ArrayList<>();
        JsonArray stored = file.getAsJsonObject("tables").getAsJsonArray(leagueId);
        if (stored != null) {
            for (JsonElement e : stored) {
                rows.add(e.getAsJsonArray());
            }
        }
        rows.sort(Comparator.comparingInt((JsonArray r) -> r.get(7).getAsInt())
                .thenComparingInt(r -> r.get(5).getAsInt() - r.get(6).getAsInt())
                .reversed());
        JsonArray result = new JsonArray();
        int rank = 1;
        for (JsonArray row : rows) {
            String teamId = row.get(0).getAsString();
            JsonObject out = new JsonObject();
            out.addProperty("team_id", teamId);
            out.addProperty("name", teamName(teamId));
            out.addProperty("rank", String.valueOf(rank));
            out.addProperty("previous_rank", String.valueOf(rank));
            out.addProperty("total_played", row.get(1).getAsString());
            out.addProperty("total_win", row.get(2).getAsString());
            out.addProperty("total_draw", row.get(3).getAsString());
            out.addProperty("total_loss", row.get(4).getAsString());
            out.addProperty("total_goals_for", row.get(5).getAsString());
            out.addProperty("total_goals_against", row.get(6).getAsString());
            out.addProperty("goal_difference", String.valueOf(row.get(5).getAsInt() - row.get(6).getAsInt()));
            out.addProperty("points", row.get(7).getAsString());
            result.add(out);
            rank++;
        }
        return result;
    }

    // getTeam/{id}: matchs holds the program ids of its upcoming matches.
    JsonObject team(String teamId) {
        if (find("teams", teamId) == null) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject match : upcomingMatchesOfTeam(teamId)) {
            ids.add(str(match, "id"));
        }
        List<String> leagueIds = leagueIdsOfTeam(teamId);
        JsonObject out = new JsonObject();
        out.addProperty("name", teamName(teamId));
        out.addProperty("iconUrl", teamIcon(teamId));
        if (!leagueIds.isEmpty()) {
            out.addProperty("iconUrlLeague", leagueIcon(leagueIds.get(0)));
        }
        out.addProperty("matchs", String.join(",", ids));
        return out;
    }

    // getTeamsLeagues/{id}: the leagues whose table lists the team.
    JsonArray teamLeagues(String teamId) {
        if (find("teams", teamId) == null) {
            return null;
        }
        JsonArray result = new JsonArray();
        for (String leagueId : leagueIdsOfTeam(teamId)) {
            result.add(league(leagueId));
        }
        return result;
    }

    // getAds/{screen}/android: the stored bundle, with paths turned into URLs of this server.
    JsonObject ads(String screen) {
        JsonObject bundle = file.getAsJsonObject("ads").getAsJsonObject(screen);
        if (bundle == null) {
            return null;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> slot : bundle.entrySet()) {
            JsonArray ads = new JsonArray();
            for (JsonElement e : slot.getValue().getAsJsonArray()) {
                JsonObject ad = new JsonObject();
                for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                    boolean isPath = field.getKey().equals("url") || field.getKey().equals("image_url");
                    if (isPath) {
                        ad.addProperty(field.getKey(), base + field.getValue().getAsString());
                    } else {
                        ad.add(field.getKey(), field.getValue());
                    }
                }
                ads.add(ad);
            }
            out.add(slot.getKey(), ads);
        }
        return out;
    }

    private List<JsonObject> upcoming() {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : file.getAsJsonArray("matches")) {
            if (e.getAsJsonObject().get("day").getAsLong() >= 0) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private List<JsonObject> upcomingMatchesOfTeam(String teamId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject match : upcoming()) {
            if (teamId.equals(str(match, "home")) || teamId.equals(str(match, "away"))) {
                found.add(match);
            }
        }
        found.sort(BY_DAY_AND_TIME);
        return found;
    }

    private List<String> leagueIdsOfTeam(String teamId) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : file.getAsJsonArray("leagues")) {
            String leagueId = str(e.getAsJsonObject(), "id");
            JsonArray table = file.getAsJsonObject("tables").getAsJsonArray(leagueId);
            if (table == null) {
                continue;
            }
            for (JsonElement row : table) {
                if (row.getAsJsonArray().get(0).getAsString().equals(teamId)) {
                    ids.add(leagueId);
                }
            }
        }
        return ids;
    }

    private static final Comparator<JsonObject> BY_DAY_AND_TIME =
            Comparator.comparingLong((JsonObject m) -> m.get("day").getAsLong())
                    .thenComparing(m -> str(m, "time"));

    private JsonArray matchesOut(List<JsonObject> matches) {
        matches.sort(BY_DAY_AND_TIME);
        JsonArray result = new JsonArray();
        for (JsonObject match : matches) {
            result.add(matchOut(match));
        }
        return result;
    }

    private JsonObject matchOut(JsonObject match) {
        String id = str(match, "id");
        JsonObject league = find("leagues", str(match, "league"));
        String sportId = str(league, "sport");
        JsonObject sport = find("sports", sportId);
        List<String> channels = strings(match.getAsJsonArray("channels"));
        List<String> withLink = strings(match.getAsJsonArray("tv"));
        List<String> tvLinks = new ArrayList<>();
        for (String channel : channels) {
            tvLinks.add(withLink.contains(channel) ? base + "page/tv/" + id + "/" + channel : "");
        }

        JsonObject out = new JsonObject();
        out.addProperty("program_ids", id);
        out.addProperty("date", LocalDate.now().plusDays(match.get("day").getAsLong()).toString());
        out.addProperty("time", str(match, "time"));
        out.addProperty("league_id", str(league, "id"));
        out.addProperty("league", str(league, "name"));
        out.addProperty("league_icon", leagueIcon(str(league, "id")));
        out.addProperty("sport_id", sportId);
        out.addProperty("sport_icon", sportIcon(sportId));
        out.addProperty("sport_url", base + "page/sport/" + str(sport, "url"));
        out.addProperty("channels", String.join(",", channels));
        out.addProperty("channel_id", channels.get(0));
        out.addProperty("tv_links", withLink.isEmpty() ? "" : String.join(",", tvLinks));
        out.addProperty("live", str(match, "live"));
        if (match.has("description")) {
            out.addProperty("description", str(match, "description"));
        }
        if (match.has("home")) {
            String home = str(match, "home");
            String away = str(match, "away");
            out.addProperty("name", teamName(home) + " - " + teamName(away));
            out.addProperty("livescore_id", id);
            out.addProperty("home_team", teamName(home));
            out.addProperty("away_team", teamName(away));
            out.addProperty("home_team_id", home);
            out.addProperty("away_team_id", away);
            out.addProperty("home_team_icon", teamIcon(home));
            out.addProperty("away_team_icon", teamIcon(away));
        } else {
            out.addProperty("name", str(match, "name"));
        }
        if (match.has("result")) {
            out.addProperty("home_result", match.getAsJsonArray("result").get(0).getAsString());
            out.addProperty("away_result", match.getAsJsonArray("result").get(1).getAsString());
        }
        return out;
    }

    private JsonObject leagueOut(JsonObject league) {
        String id = str(league, "id");
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("name", str(league, "name"));
        out.addProperty("icon", leagueIcon(id));
        out.addProperty("icon_url", leagueIcon(id));
        return out;
    }

    // The app appends "/android" to team and league icons, so these have no file ending.
    private String teamIcon(String teamId) {
        return base + "img/team/" + teamId;
    }

    private String leagueIcon(String leagueId) {
        return base + "img/league/" + leagueId;
    }

    private String sportIcon(String sportId) {
        return base + "img/sport/" + sportId + ".png";
    }

    private String teamName(String teamId) {
        return str(find("teams", teamId), "name");
    }

    private JsonObject find(String list, String id) {
        for (JsonElement e : file.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null ? null : value.getAsString();
    }

    private static List<String> strings(JsonArray array) {
        List<String> result = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                result.add(e.getAsString());
            }
        }
        return result;
    }
}
