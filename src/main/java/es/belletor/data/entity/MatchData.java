/*
 * Holds one match as Gson reads it, with every value kept as a String. The channels and tvLinks
 * fields hold comma-separated lists that the two format methods split, and MatchDataMapper filters
 * matches on live.
 */
package es.belletor.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class MatchData {
    public String date;

    @SerializedName(value = "league_id", alternate = "external_league_id")
    public String leagueId;

    public String league;

    public String name;

    public String time;

    @SerializedName(value = "channels")
    public String channels;

    @SerializedName(value = "sport_id")
    public String sportId;

    @SerializedName("sport_icon")
    public String sportIcon;

    @SerializedName("sport_url")
    public String sportUrl;

    public String description;

    @SerializedName("channel_id")
    public String channelId;

    @SerializedName("home_team")
    public String homeTeam;

    @SerializedName("away_team")
    public String awayTeam;

    @SerializedName("home_team_image")
    public String imageHomeTeam;

    @SerializedName("away_team_image")
    public String imageAwayTeam;

    @SerializedName("home_team_icon")
    public String iconHomeTeam;

    @SerializedName("away_team_icon")
    public String iconAwayTeam;

    @SerializedName("home_result")
    public String resultHome;

    @SerializedName("away_result")
    public String resultAwait;

    @SerializedName("livescore_id")
    public String liveScore;

    public String program_ids;

    @SerializedName(value = "league_icon", alternate = "league_image")
    public String leagueIcon;

    @SerializedName("home_team_id")
    public String homeTeamId;

    @SerializedName("away_team_id")
    public String awayTeamId;

    /**
     * MatchDataMapper calls equals on this value to keep only "1", so it must be non-null before
     * mapping.
     */
    @SerializedName("live")
    public String live;

    @SerializedName("tv_links")
    public String tvLinks;

    /**
     * Splits on commas with no trimming, so "a, b" yields "a" and " b". The channels field must be
     * non-null, and an empty string yields one empty element.
     */
    public List<String> formatChannels() {
        return Arrays.asList(channels.split(","));
    }

    /**
     * Splits tvLinks the same way; MatchDataMapper pairs these elements with channels by index.
     */
    public List<String> formatTVLinks() {
        return Arrays.asList(tvLinks.split(","));
    }
}
