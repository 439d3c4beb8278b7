/*
 * AdRepository that answers every screen request at once, on the caller's thread, with no network
 * call. Each public method forwards a screen identifier to one private routine, which builds an
 * AdBundle with a null icon and two empty banner lists and passes it to onSuccess.
 */
package es.belletor.data.repository;

import es.belletor.domain.model.Ad;
import es.belletor.domain.model.AdBundle;
import es.belletor.domain.repository.AdRepository;

import java.util.ArrayList;

import javax.inject.Inject;

public class AdMockRepository implements AdRepository {

    @Inject
    public AdMockRepository() {
    }

    private void getAdsForScreenWithIdentifier(String screenIdentifier, GetAdsCallback callback) {
        AdBundle adBundle = new AdBundle(null, new ArrayList<Ad>(), new ArrayList<Ad>());
        callback.onSuccess(adBundle);
    }

    @Override
    public void getAdsForHomeScreen(GetAdsCallback callback) {
        getAdsForScreenWithIdentifier("home", callback);
    }

    @Override
    public void getAdsForMatchScreen(GetAdsCallback callback) {
        getAdsForScreenWithIdentifier("match", callback);
    }

    @Override
    public void getAdsForTeamScreen(GetAdsCallback callback) {
        getAdsForScreenWithIdentifier("team", callback);
    }

    @Override
    public void getAdsForLeagueScreen(GetAdsCallback callback) {
        getAdsForScreenWithIdentifier("leagueName", callback);
    }
}
