/*
 * Loads an AdBundle for each of four screens; every method returns nothing and hands its bundle or
 * an ErrorBundle to the given GetAdsCallback.
 */
package es.belletor.domain.repository;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.model.AdBundle;

public interface AdRepository {

    interface GetAdsCallback extends DefaultCallback<AdBundle> {}

    void getAdsForHomeScreen (GetAdsCallback callback);
    void getAdsForMatchScreen (GetAdsCallback callback);
    void getAdsForTeamScreen (GetAdsCallback callback);
    void getAdsForLeagueScreen (GetAdsCallback callback);

}
