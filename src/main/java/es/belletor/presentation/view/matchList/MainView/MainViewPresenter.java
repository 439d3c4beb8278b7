/*
 * Presenter for the main match-list screen. onStart starts four use cases (ads, sports, leagues
 * and channels), each with its own callback. Each success pushes its result into the MainView
 * given at construction, while an error is only logged and nothing further is sent to the view for
 * that request. Ads are filtered to valid AdMob ones before reaching the view, and only the first
 * top banner is shown.
 */
package es.belletor.presentation.view.matchList.MainView;

import android.util.Log;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.interactor.GetAds.GetAdsForMainScreenUseCase;
import es.belletor.domain.interactor.MainView.GetChannelMapUseCase;
import es.belletor.domain.interactor.MainView.filters.GetLeagueListUseCase;
import es.belletor.domain.interactor.MainView.filters.GetSportListUseCase;
import es.belletor.domain.model.Ad;
import es.belletor.domain.model.AdBundle;
import es.belletor.domain.model.Channel;
import es.belletor.domain.model.League;
import es.belletor.domain.model.Sport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MainViewPresenter implements MainView.ViewInteractionListener {

    private final MainView mView;

    private final GetAdsForMainScreenUseCase mGetAdsForMainScreenUseCase;
    private final GetSportListUseCase mGetSportListUseCase;
    private final GetLeagueListUseCase mGetLeagueListUseCase;
    private final GetChannelMapUseCase mGetChannelMapUseCase;


    @Inject
    public MainViewPresenter(
            MainView view,
            GetAdsForMainScreenUseCase getAdsForMainScreenUseCase,
            GetSportListUseCase getSportListUseCase,
            GetLeagueListUseCase getLeagueListUseCase,
            GetChannelMapUseCase getChannelMapUseCase
    ){
        mView = view;
        mGetAdsForMainScreenUseCase = getAdsForMainScreenUseCase;
        mGetSportListUseCase = getSportListUseCase;
        mGetLeagueListUseCase = getLeagueListUseCase;
        mGetChannelMapUseCase = getChannelMapUseCase;
    }


    @Override
    public void onStart() {

        // Nothing here waits for one request before starting the next, so the view must accept its
        // load calls in any order.
        this.mGetAdsForMainScreenUseCase.execute(new GetAdsForMainScreenUseCase.GetAdsForMainScreenCallback() {
            @Override
            public void onError(ErrorBundle errorBundle) {
                Log.d("HCD" , "error loading ads! ;-(");
            }

            @Override
            public void onSuccess(AdBundle adBundle) {
                // The top banner, the top-right icon and the list ads come from the same bundle in
                // this order; the icon is passed on without filtering.
                loadTopBannerFromAdBundle(adBundle);
                mView.loadTopRightIconAd(adBundle.getTopRightIcon());
                loadListAdsFromAdBundle(adBundle);
            }
        });

        executeGetSportListUseCase();
        executeGetLeagueListUseCase();
        executeGetChannelMapUseCase();
    }

    private void loadListAdsFromAdBundle(AdBundle adBundle) {
        List<Ad> adList = adBundle.getMiddleBanners();
        // Filtering builds a new list and leaves the bundle's own list untouched. For example,
        // middle banners [valid, invalid, valid] reach the view as two ads, and a list with no
        // valid banners arrives as an empty list rather than null.
        adList = getListWithoutInvalidBanners(adList);
        mView.loadListAds(adList);
    }

    /**
     * Keeps only the ads that are valid AdMob ads.
     */
    private List<Ad> getListWithoutInvalidBanners(List<Ad> list) {
        List<Ad> adList = new ArrayList<>();
        for (Ad ad : list) {
            if(ad.isAValidAdmobAd()){
                adList.add(ad);
            }
        }
        return adList;
    }

    private void loadTopBannerFromAdBundle(AdBundle adBundle) {
        List<Ad> topBanners = adBundle.getTopBanners();
        topBanners = getListWithoutInvalidBanners(topBanners);
        // After filtering, the list is empty when no top banner was valid; in that case loadTopAd
        // is not called at all.
        if(topBanners != null && topBanners.size() > 0){
            if(topBanners.get(0) != null){
                // Only index 0 is used, so any further valid top banners are ignored.
                Ad topBannerAd = topBanners.get(0);
                //check if is a valid ad
                if(topBannerAd.isAValidAdmobAd()){
                    mView.loadTopAd(topBannerAd);
                }
            }
        }
    }

    private void executeGetSportListUseCase() {
        this.mGetSportListUseCase.execute(new GetSportListUseCase.GetSportListCallback() {
            @Override
            public void onError(ErrorBundle errorBundle) {
                Log.d("HCD" , "error loading sports! ;-(");
            }

            @Override
            public void onSuccess(List<Sport> sportList) {
                // The sport list is handed to the view exactly as received, with no filtering.
                mView.loadSportsForSportsFilter(sportList);
            }
        });
    }

    private void executeGetLeagueListUseCase() {
        this.mGetLeagueListUseCase.execute(new GetLeagueListUseCase.GetLeagueListCallback() {
            @Override
            public void onError(ErrorBundle errorBundle) {
                Log.d("HCD" , "error loading leagues! ;-(");
            }

            @Override
            public void onSuccess(List<League> leagueList) {
                mView.loadLeaguesForLeaguesFilter(leagueList);
            }
        });
    }

    private void executeGetChannelMapUseCase() {
        this.mGetChannelMapUseCase.execute(new GetChannelMapUseCase.GetChannelMapCallback() {
            @Override
            public void onError(ErrorBundle errorBundle) {
                Log.d("HCD" , "error loading channels! ;-(");
            }

            @Override
            public void onSuccess(Map<String, Channel> channelMap) {
                mView.loadChannelMap(channelMap);
            }
        });
    }
}
