/*
 * Groups three lists of AdData read by Gson. The topRightIcon list is filled from the
 * top_right_corner_promo key, not from a key of its own name.
 */
package es.belletor.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdDataBundle {

    @SerializedName("top_banners")
    public List<AdData> topBanners;

    @SerializedName("middle_banners")
    public List<AdData> middleBanners;

    @SerializedName("top_right_corner_promo")
    public List<AdData> topRightIcon;
}
