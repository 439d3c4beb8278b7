/*
 * Connects the match detail screen to two use cases. onStart asks for ads for the match screen and
 * passes a successful result to the view's loadAds; errors are only logged. refreshMatchInfo asks
 * for fresh data for a match, using its date and program ids. It then reports to the view either
 * the updated match or a failure. The view is fixed at construction, and every result goes back to
 * it through a callback.
 */
package es.belletor.presentation.view.matchList.MatchView;

import android.util.Log;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.interactor.GetAds.GetAdsForMatchScreenUseCase;
import es.belletor.domain.interactor.MatchDetail.GetMatchInfoUseCase;
import es.belletor.domain.model.AdBundle;
import es.belletor.domain.model.Match;

import javax.inject.Inject;

public class MatchDetailPresenter implements MatchDetailView.ViewInteractionListener {

    private final MatchDetailView view;
    private final GetAdsForMatchScreenUseCase getAdsForMatchScreenUseCase;
    private final GetMatchInfoUseCase getMatchInfoUseCase;

    @Inject
    public MatchDetailPresenter(MatchDetailView view,
                                GetMatchInfoUseCase getMatchInfoUseCase,
                                GetAdsForMatchScreenUseCase getAdsForMatchScreenUseCase) {
        this.view = view;
        this.getAdsForMatchScreenUseCase = getAdsForMatchScreenUseCase;
        this.getMatchInfoUseCase = getMatchInfoUseCase;
    }

    @Override
    public void onStart() {
        getAdsForMatchScreenUseCase.execute(new GetAdsForMatchScreenUseCase.GetAdsForMatchScreenCallback() {
            @Override
            public void onError(ErrorBundle errorBundle) {
                Log.d("HCD", "error loading ads! ;-(");
            }

            @Override
            public void onSuccess(AdBundle adBundle) {
                view.loadAds(adBundle);
            }
        });
    }

    @Override
    public void refreshMatchInfo(Match match) {
        // Sends the match's Java date and its program_ids. Both outcomes reach the view, so the
        // activity's refresh spinner is turned off either way. On success the view replaces its
        // whole match with the returned one.
        getMatchInfoUseCase.execute(
                match.getJavaDate(),
                match.program_ids,
                new GetMatchInfoUseCase.GetMatchInfoCallback() {
                    @Override
                    public void onError(ErrorBundle errorBundle) {
                        view.refreshMatchInfoFailed();
                    }

                    @Override
                    public void onSuccess(Match updatedMatch) {
                        view.refreshMatchInfo(updatedMatch);
                    }
                });
    }
}
