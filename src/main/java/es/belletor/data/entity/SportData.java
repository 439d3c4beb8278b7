/*
 * Holds one sport read by Gson; urlEnding comes from the url key and priority parses as an int.
 */
package es.belletor.data.entity;

import com.google.gson.annotations.SerializedName;

public class SportData {
    public String id;
    public String name;
    @SerializedName("url")
    public String urlEnding;
    public int priority;
    @SerializedName("icon")
    public String iconUrl;
}
