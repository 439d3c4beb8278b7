/*
 * Turns activity requests into use-case runs and sends the results back to the view given at
 * construction. Each method starts one use case with an anonymous callback: success calls the
 * matching view method, and failure of the match or classification load calls loadError. Ad
 * failures are only logged, so the page carries on without ads.
 */
package es.belletor.presentation.view.matchList.LeaguePageView;

import android.util.Log;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.interactor.ClassificationDetail.GetClassificationListUseCase;
import es.belletor.domain.interactor.GetAds.GetAdsForLeagueScreenUseCase;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueListMatchUseCase;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueUseCase;
import es.belletor.domain.model.AdBundle;
import es.belletor.domain.model.Classification;
import es.belletor.domain.model.Match;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for leagues.
 */
public class LeaguePagePresenter implements LeaguePageView.ViewInteractionListener {

    /**
     * Set once in the constructor; every callback reports to this view.
     */
    private final LeaguePageView mView;
    private final GetAdsForLeagueScreenUseCase mGetAdsForLeagueScreenUseCase;
    private final GetLeagueUseCase mGetLeagueUseCase;
    private final GetLeagueListMatchUseCase mGetLeagueListMatchUse;
    private final GetClassificationListUseCase mGetClassificationListUseCase;

    @Inject
    public LeaguePagePresenter(LeaguePageView view, GetAdsForLeagueScreenUseCase getAdsForLeagueScreenUseCase, GetLeagueUseCase getLeagueUseCase,
                               GetLeagueListMatchUseCase getLeagueListMatchUse,GetClassificationListUseCase getClassificationListUseCase) {
        mView = view;
        mGetAdsForLeagueScreenUseCase = getAdsForLeagueScreenUseCase;
        mGetLeagueUseCase = getLeagueUseCase;
        mGetLeagueListMatchUse = getLeagueListMatchUse;
        mGetClassificationListUseCase = getClassificationListUseCase;
    }

    /**
     * Loads the league screen's ads; success calls loadAds, and failure writes a debug log only.
     */
    @Override
    public void onStart() {
        mGetAdsForLeagueScreenUseCase.execute(new GetAdsForLeagueScreenUseCase.GetAdsForLeagueScreenCallback() {
            @Override
            public void onSuccess(AdBundle adBundle) {
                mView.loadAds(adBundle);
            }

            @Override
            public void onError(ErrorBundle errorBundle) {
                // The view is not told about this failure.
                Log.d("HCD","error loading ads! ;-(");
            }
        });
    }

    /**
     * Passes the league id through unchanged; a null or unknown id is left to the use case.
     */
    @Override
    public void loadListMatchsLeague(String mLeagueId) {
        mGetLeagueListMatchUse.execute(new GetLeagueListMatchUseCase.GetLeagueListMatchCallback() {

            @Override
            public void onSuccess(List<Match> matches) {
                mView.loadListMatchsLeague(matches);
            }

            @Override
            public void onError(ErrorBundle errorBundle) {
                // The same loadError is used for classification failures, so the view cannot tell
                // which load failed.
                mView.loadError();
            }
        }, mLeagueId);

    }

    /**
     * Success hands the list to listClassification, which also reveals the classification icon.
     */
    @Override
    public void loadClassificationByLeague(String mLeagueId) {
        mGetClassificationListUseCase.execute(new GetClassificationListUseCase.GetClassificationListCallback() {

            @Override
            public void onSuccess(List<Classification> classifications) {
                mView.listClassification(classifications);
            }

            @Override
            public void onError(ErrorBundle errorBundle) {
                mView.loadError();
            }
        }, mLeagueId);
    }
}
