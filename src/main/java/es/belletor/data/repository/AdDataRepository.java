/*
 * Fetches advertising for a named screen over the REST service and turns the response into a
 * domain AdBundle delivered through a GetAdsCallback. The four public per-screen methods only pick
 * an identifier string and share one private request routine. That routine enqueues the call
 * asynchronously and maps each ad list with AdDataMapper. Errors are reported as a
 * RepositoryErrorBundle wrapping an exception whose message comes from the injected Context.
 */
package es.belletor.data.repository;

import android.content.Context;

import es.belletor.data.entity.AdDataBundle;
import es.belletor.data.entity.mapper.AdDataMapper;
import es.belletor.data.exception.MapException;
import es.belletor.data.exception.RepositoryErrorBundle;
import es.belletor.data.exception.TimeOutException;
import es.belletor.data.network.RestAPIService;
import es.belletor.domain.model.Ad;
import es.belletor.domain.model.AdBundle;
import es.belletor.domain.repository.AdRepository;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Repository from Advertising
 */
public class AdDataRepository implements AdRepository {

    private final RestAPIService service;
    private final AdDataMapper adDataMapper;
    private final Context context;

    @Inject
    public AdDataRepository(RestAPIService service, AdDataMapper adDataMapper, Context context) {
        this.service = service;
        this.adDataMapper = adDataMapper;
        this.context = context;
    }


    /**
     * Retrofit calls onResponse or onFailure once the request completes, and each branch below
     * ends in one call to the callback.
     */
    private void getAdsForScreenWithIdentifier(String screenIdentifier, final GetAdsCallback callback) {
        service.listAds(screenIdentifier).enqueue(new Callback<AdDataBundle>() {
            @Override
            public void onResponse(Call<AdDataBundle> call, Response<AdDataBundle> response) {
                AdDataBundle adDataBundle = response.body();
                // A missing body, as Retrofit gives for a non-success HTTP status, is reported as
                // a MapException rather than as an empty bundle.
                if (adDataBundle != null) {
                    Ad topRightIcon = null;
                    // Only the first mapped ad becomes the icon; extra entries are dropped, and an
                    // empty mapped list leaves the icon null.
                    if (adDataBundle.topRightIcon != null) {
                        List<Ad> ads = adDataMapper.map(adDataBundle.topRightIcon);
                        if (ads.size() > 0){
                            topRightIcon = ads.get(0);
                        }
                    }

                    // Absent banner lists stay null in the bundle instead of becoming empty lists,
                    // so consumers must handle null.
                    List<Ad> topBanners = null;
                    if (adDataBundle.topBanners != null) {
                        topBanners = adDataMapper.map(adDataBundle.topBanners);
                    }

                    List<Ad> middleBanners = null;
                    if (adDataBundle.middleBanners != null){
                        middleBanners = adDataMapper.map(adDataBundle.middleBanners);
                    }

                    AdBundle adBundle = new AdBundle(topRightIcon, topBanners, middleBanners);
                    callback.onSuccess(adBundle);
                } else {
                    Exception exception = new MapException(context);
                    RepositoryErrorBundle errorBundle = new RepositoryErrorBundle(exception);
                    callback.onError(errorBundle);
                }
            }

            @Override
            public void onFailure(Call<AdDataBundle> call, Throwable t) {
                // Any transport failure, not only a timeout, is reported as a TimeOutException.
                Exception exception = new TimeOutException(context);
                RepositoryErrorBundle errorBundle = new RepositoryErrorBundle(exception);
                callback.onError(errorBundle);
            }
        });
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
        getAdsForScreenWithIdentifier("league", callback);
    }
}
