/*
 * Holds one standings row that Gson reads from snake_case keys. Every field stays a String, counts
 * and ranks included, so any arithmetic or ordering needs parsing by the caller.
 */
package es.belletor.data.entity;

import com.google.gson.annotations.SerializedName;

public class ClassificationData {
    @SerializedName("team_id")
    public String teamId;

    public String color;
    public String description;
    public String name;
    public String rank;
    @SerializedName("previous_rank")
    public String previousRank;
    @SerializedName("total_played")
    public String totalPlayed;
    @SerializedName("total_win")
    public String totalWin;
    @SerializedName("total_draw")
    public String totalDraw;
    @SerializedName("total_loss")
    public String totalLoss;
    @SerializedName("total_goals_for")
    public String totalGoalsFor;
    @SerializedName("total_goals_against")
    public String totalGoalsAgainst;
    /**
     * Read as sent; it is not computed here from totalGoalsFor and totalGoalsAgainst.
     */
    @SerializedName("goal_difference")
    public String goalDifference;
    public String points;
    public String next;
    @SerializedName("next_url")
    public String nextUrl;
}
