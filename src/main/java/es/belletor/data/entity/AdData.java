/*
 * Holds one ad entry as Gson reads it from JSON, with the snake_case keys mapped onto the
 * annotated fields.
 */
package es.belletor.data.entity;

import com.google.gson.annotations.SerializedName;

public class AdData {
    public int width;
    public int height;

    @SerializedName("image_url")
    public String imageURL;

    public String url;

    @SerializedName("ad_unit_id")
    public String adUnitId;

    public String platform;
}
