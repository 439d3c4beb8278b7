/*
 * Runs the team page's loads for its view. onStart() asks for ads, and the two load methods each
 * run a use case for the given team id. Each use case's callback forwards the result to the view,
 * or tells it to show the error state. The presenter stores no results. The view and the use cases
 * are fixed at construction.
 */
package es.belletor.presentation.view.matchList.TeamPageView;

import android.util.Log;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.interactor.GetAds.GetAdsForTeamScreenUseCase;
import es.belletor.domain.interactor.TeamDetail.GetTeamListLeagueUseCase;
import es.belletor.domain.interactor.TeamDetail.GetTeamListMatchUseCase;
import es.belletor.domain.interactor.TeamDetail.GetTeamUseCase;
import es.belletor.domain.model.AdBundle;
import es.belletor.domain.model.League;
import es.belletor.domain.model.Match;

import java.util.List;

import javax.inject.Inject;

public class TeamPagePresenter implements TeamPageView.ViewInteractionListener {

  /**
   * Kept for the presenter's whole life and called from every callback, so callbacks that arrive
   * after the screen is gone still reach it.
   */
  private final TeamPageView mView;

  private final GetAdsForTeamScreenUseCase mGetAdsForTeamScreenUseCase;
  private final GetTeamUseCase mGetTeamUseCase;
  private final GetTeamListMatchUseCase mGetTeamListMatchUse;
  private final GetTeamListLeagueUseCase mGetTeamListLeagueUse;

  @Inject
  public TeamPagePresenter(final TeamPageView view,
                           final GetAdsForTeamScreenUseCase getAdsForTeamScreenUseCase,
                           final GetTeamUseCase getTeamUse,
                           final GetTeamListMatchUseCase getTeamListMatchUse,
                           final GetTeamListLeagueUseCase getTeamListLeagueUse
                           ) {
    this.mView = view;
    mGetAdsForTeamScreenUseCase = getAdsForTeamScreenUseCase;
    mGetTeamUseCase = getTeamUse;
    mGetTeamListMatchUse = getTeamListMatchUse;
    mGetTeamListLeagueUse = getTeamListLeagueUse;
  }


  @Override
  public void onStart() {
    mGetAdsForTeamScreenUseCase.execute(new GetAdsForTeamScreenUseCase.GetAdsForTeamScreenCallback() {
      @Override
      public void onError(final ErrorBundle errorBundle) {
        // A failed ad load is only logged and the view is not told, so the page goes on without
        // ads.
        Log.d("HCD", "error loading ads! ;-(");
      }

      @Override
      public void onSuccess(final AdBundle adBundle) {
        mView.loadAds(adBundle);
      }
    });
  }


  @Override
  public void loadListLeagues(String teamId) {
    // The callback comes before teamId in execute's argument list.
    mGetTeamListLeagueUse.execute(new GetTeamListLeagueUseCase.GetTeamListLeagueCallback() {
      @Override
      public void onError(ErrorBundle errorBundle) {
        // A league failure uses the same loadError() as a match failure, so the view cannot tell
        // the two apart.
        mView.loadError();
      }

      @Override
      public void onSuccess(List<League> leagues) {
        mView.loadListLeagues(leagues);
      }
    }, teamId);
  }

  @Override
  public void loadListMatchs(String teamId) {
    mGetTeamListMatchUse.execute(new GetTeamListMatchUseCase.GetTeamListMatchCallback() {
      @Override
      public void onError(final ErrorBundle errorBundle) {
        // The errorBundle is dropped, so the view gets no cause with the error.
        mView.loadError();
      }

      @Override
      public void onSuccess(final List<Match> matches) {
        mView.loadListMatchs(matches);
      }
    }, teamId);
  }


}
