/*
 * Holds the ads for one screen: one top-right icon plus lists of top and middle banners, either
 * passed to the constructor or filled with fixed sample ads by
 * createMockContentForScreenWithIdentifier. That method replaces all three fields, building the
 * icon and top banners the same way every time and choosing the middle banners by the screen
 * identifier. Getters hand back the stored references, so a caller holding an earlier list keeps
 * seeing it after a refill.
 */
package es.belletor.domain.model;

import java.util.ArrayList;
import java.util.List;

public class AdBundle {

    private Ad topRightIcon;
    private List<Ad> topBanners;
    private List<Ad> middleBanners;

    public AdBundle(Ad topRightIcon, List<Ad> topBanners, List<Ad> middleBanners) {
        this.topRightIcon = topRightIcon;
        this.topBanners = topBanners;
        this.middleBanners = middleBanners;
    }

    public Ad getTopRightIcon() {
        return topRightIcon;
    }

    public List<Ad> getTopBanners() {
        return topBanners;
    }

    public List<Ad> getMiddleBanners() {
        return middleBanners;
    }


    /**
     * Each step replaces its own field, so calling this again rebuilds all three from scratch and
     * discards whatever the constructor stored.
     */
    public void createMockContentForScreenWithIdentifier(String identifier) {

        createMockTopRightIcon();
        createMockTopBanners();
        createMockMiddleBannersForScreenWithIdentifier(identifier);

    }

    private void createMockTopRightIcon () {

        topRightIcon = new Ad();

        topRightIcon.setWidth(30);
        topRightIcon.setHeight(30);

        topRightIcon.setImageUrl("http://media.example/ads/topright.png");
        topRightIcon.setUrl("http://fans.example/");

    }

    private void createMockTopBanners () {

        Ad topBanner = new Ad();

        topBanner.setWidth(300);
        topBanner.setHeight(30);

        topBanner.setImageUrl("http://media.example/ads/topbanner.png");
        topBanner.setUrl("https://bets.example/betting#event/1003350044");

        topBanners = new ArrayList();
        topBanners.add(topBanner);

    }

    /**
     * A null identifier falls to the else branch, because equals is called on the literal, and so
     * yields the two 300x160 banners.
     */
    private void createMockMiddleBannersForScreenWithIdentifier(String identifier) {

        // The home screen gets placeholder banners, every other screen gets the commercial ones
        if("home".equals(identifier)) {

            Ad middleBanner1 = new Ad();
            // The list is created fresh in each branch, so a second call never appends to earlier
            // banners.
            middleBanners = new ArrayList();

            middleBanner1.setWidth(300);
            middleBanner1.setHeight(80);

            // The image address ends with width, "x" and height read back from the ad, so this
            // banner's ends in 300x80 and the next two in 300x100 and 300x120.
            middleBanner1.setImageUrl("http://placehold.it/" + middleBanner1.getWidth() + "x" + middleBanner1.getHeight());
            middleBanner1.setUrl("http://sponsor.example/");
            middleBanners.add(middleBanner1);

            Ad middleBanner2 = new Ad();
            middleBanner2.setWidth(300);
            middleBanner2.setHeight(100);

            middleBanner2.setImageUrl("http://placehold.it/" + middleBanner2.getWidth() + "x" + middleBanner2.getHeight());
            middleBanner2.setUrl("https://es.wikipedia.org/");
            middleBanners.add(middleBanner2);

            Ad middleBanner3 = new Ad();
            middleBanner3.setWidth(300);
            middleBanner3.setHeight(120);

            middleBanner3.setImageUrl("http://placehold.it/" + middleBanner3.getWidth() + "x" + middleBanner3.getHeight());
            middleBanner3.setUrl("https://es.wikipedia.org/");
            middleBanners.add(middleBanner3);
        }
        else {

            Ad middleBanner = new Ad();
            middleBanners = new ArrayList();

            middleBanner.setWidth(300);
            middleBanner.setHeight(160);

            middleBanner.setImageUrl("http://media.example/ads/commercial-banner-1.png");
            middleBanner.setUrl("https://bonus.example/bono-apuesta-segura");
            middleBanners.add(middleBanner);

            Ad middleBanner2 = new Ad();
            middleBanner2.setWidth(300);
            middleBanner2.setHeight(160);
            middleBanner2.setImageUrl("http://media.example/ads/sportbar2.png");
            middleBanner2.setUrl("http://portal.example/sportbars");
            middleBanners.add(middleBanner2);
        }

    }

}
