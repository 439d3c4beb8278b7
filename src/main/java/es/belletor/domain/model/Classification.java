/*
 * A plain mutable record for one row of a league table, created empty and filled by setters, and
 * Serializable so it can travel whole between components. All sixteen fields are Strings stored as
 * given, with no parsing, checks or derived values, so totals such as points are never computed
 * from wins and draws here. Each field stays null until its setter runs. Callers that need numbers
 * must parse them and handle null or non-numeric text themselves.
 */
package es.belletor.domain.model;

import java.io.Serializable;

/**
 * One standings row. Every value is a String, as the API sends it.
 */
public class Classification implements Serializable {

    private String teamId;
    private String color;
    private String description;
    private String name;
    /**
     * rank is text, so ordering rows by it as strings puts "10" before "9"; numeric order needs
     * parsing first.
     */
    private String rank;
    private String previousRank;
    private String totalPlayed;
    private String totalWin;
    private String totalDraw;
    private String totalLoss;
    private String totalGoalsFor;
    private String totalGoalsAgainst;
    /**
     * goalDifference is stored as given and not checked against totalGoalsFor minus
     * totalGoalsAgainst, so the two can disagree.
     */
    private String goalDifference;
    /**
     * points is likewise kept exactly as sent, with no range or format check.
     */
    private String points;
    private String next;
    private String nextUrl;

    public Classification() {}

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setPreviousRank(String previousRank) {
        this.previousRank = previousRank;
    }

    public String getTotalPlayed() {
        return totalPlayed;
    }

    public void setTotalPlayed(String totalPlayed) {
        this.totalPlayed = totalPlayed;
    }

    public String getTotalWin() {
        return totalWin;
    }

    public void setTotalWin(String totalWin) {
        this.totalWin = totalWin;
    }

    public String getTotalDraw() {
        return totalDraw;
    }

    public void setTotalDraw(String totalDraw) {
        this.totalDraw = totalDraw;
    }

    public String getTotalLoss() {
        return totalLoss;
    }

    public void setTotalLoss(String totalLoss) {
        this.totalLoss = totalLoss;
    }

    public String getTotalGoalsFor() {
        return totalGoalsFor;
    }

    public void setTotalGoalsFor(String totalGoalsFor) {
        this.totalGoalsFor = totalGoalsFor;
    }

    public String getTotalGoalsAgainst() {
        return totalGoalsAgainst;
    }

    public void setTotalGoalsAgainst(String totalGoalsAgainst) {
        this.totalGoalsAgainst = totalGoalsAgainst;
    }

    public void setGoalDifference(String goalDifference) {
        this.goalDifference = goalDifference;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }
}
