/*
 * Links the fragment to the match-list use case. getMatchList passes the date and the refresh flag
 * to GetMatchListUseCase. Its callback sends a successful list to presentMatchList and a failure
 * to presentMatchError along with the error bundle's message. onStart has no work.
 */
package es.belletor.presentation.view.matchList.MainView.MatchList;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.interactor.MainView.GetChannelMapUseCase;
import es.belletor.domain.interactor.MainView.GetMatchListUseCase;
import es.belletor.domain.model.Match;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MatchListPresenter implements MatchListView.ViewInteractionListener {

    private final MatchListView view;
    private final GetMatchListUseCase getMatchListUseCase;

    @Inject
    public MatchListPresenter(MatchListView view, GetMatchListUseCase getMatchListUseCase, GetChannelMapUseCase getChannelMapUseCase){
        this.view = view;
        this.getMatchListUseCase = getMatchListUseCase;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getMatchList(Date date, boolean shouldRefresh) {

        // Each call registers a new callback, so overlapping requests each deliver their own
        // result to the view in the order they complete.
        getMatchListUseCase.execute(date, null, new GetMatchListUseCase.GetMatchListCallback() {
            @Override
            public void onSuccess(List<Match> matches) {
                view.presentMatchList(matches);
            }

            @Override
            public void onError(ErrorBundle errorBundle) {
                view.presentMatchError(errorBundle.getErrorMessage());
            }
        },shouldRefresh);
    }
}
