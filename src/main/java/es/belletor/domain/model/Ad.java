package es.belletor.domain.model;

import java.io.Serializable;

/**
 * One ad slot. It is shown as an AdMob banner when it has an ad unit id, otherwise through its
 * url or image.
 */
public class Ad implements Serializable {

    private int width;
    private int height;
    private String imageUrl;
    private String url;
    private String adUnitId;
    private String platform;

    public Ad() {}

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * True when the ad has a non-empty ad unit id.
     */
    public boolean isAValidAdmobAd() {
        return adUnitId != null && !adUnitId.isEmpty();
    }
}
