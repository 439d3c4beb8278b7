/*
 * Contract between the league page and its presenter: the outer methods are the presenter's
 * callbacks to the activity, and the nested ViewInteractionListener holds the activity's requests,
 * with onStart coming from BasePresenter.
 */
package es.belletor.presentation.view.matchList.LeaguePageView;

import es.belletor.domain.model.AdBundle;
import es.belletor.domain.model.Classification;
import es.belletor.domain.model.Match;
import es.belletor.presentation.base.BasePresenter;
import es.belletor.presentation.base.BaseView;

import java.util.List;

public interface LeaguePageView extends BaseView {

    void loadListMatchsLeague(List<Match> matches);

    void loadError();

    void listClassification(List<Classification> classifications);

    void loadAds(AdBundle adBundle);


    interface ViewInteractionListener extends BasePresenter{

        void loadListMatchsLeague(String mLeagueId);

        void loadClassificationByLeague(String mLeagueId);

    }

}
