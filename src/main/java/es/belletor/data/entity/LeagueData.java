/*
 * Holds one league read by Gson, where id and iconURL each accept a second JSON key named by
 * alternate.
 */
package es.belletor.data.entity;

import com.google.gson.annotations.SerializedName;

public class LeagueData {
    @SerializedName(value = "id", alternate = "league_id")
    public String id;

    public String icon;

    @SerializedName(value = "icon_url", alternate = "league_image")
    public String iconURL;

    public String name;
}
