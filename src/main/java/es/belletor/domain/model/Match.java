/*
 * A Serializable record of one televised match, filled through setters and read through getters or
 * its public fields. Besides plain accessors it turns its date and time strings into a Date or
 * display text: getJavaDate joins and parses them together, while getFormattedDate and
 * getFormattedTime pass each through reformat, which falls back to the raw text when parsing
 * fails. Each call builds new SimpleDateFormat instances, so no formatter state is shared between
 * threads.
 */
package es.belletor.domain.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * One televised match. date is "yyyy-MM-dd" and time is "HH:mm", both in the device's time zone.
 * channels holds channel ids, and tvLinks, when present, runs parallel to it.
 */
public class Match implements Serializable {

    /**
     * Public fields and their accessors touch the same storage, so a write through either path is
     * seen by both.
     */
    public String time;
    public String name;
    public String leagueName;
    public String sportIcon;
    public String sportId;
    public String leagueId;
    public List<String> channels;
    public String program_ids;

    private String channelId;
    private String date;
    private String description;
    private String sportUrl;
    private String homeTeam;
    private String awayTeam;
    private String iconHomeTeam;
    private String iconAwayTeam;
    private String resultHome;
    private String resultAway;
    private String liveScore;
    private String leagueIcon;
    private String homeTeamID;
    private String awayTeamID;
    private List<String> tvLinks;

    public Match() {}

    /**
     * Stores into program_ids; with no getter, readers use the public field.
     */
    public void setProgramIds(String programIds) {
        this.program_ids = programIds;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSportIcon(String sportIcon) {
        this.sportIcon = sportIcon;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public void setSportUrl(String sportUrl) {
        this.sportUrl = sportUrl;
    }

    public List<String> getChannels() {
        return channels;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public String getIconHomeTeam() {
        return iconHomeTeam;
    }

    public void setIconHomeTeam(String iconHomeTeam) {
        this.iconHomeTeam = iconHomeTeam;
    }

    public String getIconAwayTeam() {
        return iconAwayTeam;
    }

    public void setIconAwayTeam(String iconAwayTeam) {
        this.iconAwayTeam = iconAwayTeam;
    }

    public String getResultHome() {
        return resultHome;
    }

    public void setResultHome(String resultHome) {
        this.resultHome = resultHome;
    }

    public String getResultAway() {
        return resultAway;
    }

    /**
     * Setter for the away result; the name follows MatchData.resultAwait.
     */
    public void setResultAwait(String resultAway) {
        // Writes resultAway, the field getResultAway returns.
        this.resultAway = resultAway;
    }

    public String getLiveScore() {
        return liveScore;
    }

    public void setLiveScore(String liveScore) {
        this.liveScore = liveScore;
    }

    public String getLeagueIcon() {
        return leagueIcon;
    }

    public void setLeagueIcon(String leagueIcon) {
        this.leagueIcon = leagueIcon;
    }

    public String getHomeTeamID() {
        return homeTeamID;
    }

    public void setHomeTeamID(String homeTeamID) {
        this.homeTeamID = homeTeamID;
    }

    public String getAwayTeamID() {
        return awayTeamID;
    }

    public void setAwayTeamID(String awayTeamID) {
        this.awayTeamID = awayTeamID;
    }

    public List<String> getTvLinks() {
        return tvLinks;
    }

    public void setTvLinks(List<String> tvLinks) {
        this.tvLinks = tvLinks;
    }

    /**
     * The match page's address, shared along with the match.
     */
    public String getShareURL() {
        // Returns sportUrl as set by setSportUrl, or null before that setter runs.
        return sportUrl;
    }

    /**
     * Start of the match from date and time, or null when either is missing or malformed.
     */
    public Date getJavaDate() {
        try {
            // Date and time are joined with one space to fit the pattern; if either is null the
            // text starts with "null" or ends with "null", parsing fails and null is returned.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date + " " + time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date as "dd/MM/yyyy", or the raw date when it cannot be read.
     */
    public String getFormattedDate() {
        // The default parser is lenient, so an out-of-range month rolls into the next year instead
        // of falling back to the raw text.
        return reformat(date, "yyyy-MM-dd", "dd/MM/yyyy");
    }

    /**
     * The time as "HH:mm", or the raw time when it cannot be read.
     */
    public String getFormattedTime() {
        // Normalises rather than just copies: "7:05" parses and comes back as "07:05", "18:30:15"
        // parses only its prefix and gives "18:30", and lenient "25:00" rolls over to "01:00".
        return reformat(time, "HH:mm", "HH:mm");
    }

    private static String reformat(String value, String fromPattern, String toPattern) {
        // Null gives null rather than raw text, so both formatted getters can return null.
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(toPattern).format(new SimpleDateFormat(fromPattern).parse(value));
        } catch (ParseException e) {
            // Unreadable input comes back unchanged, still in its original pattern.
            return value;
        }
    }
}
