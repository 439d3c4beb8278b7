/*
 * Contract for the team page. The presenter pushes matches, leagues, ads or an error state to the
 * view, and the view asks the presenter to load a team's matches and leagues by team id.
 */
package es.belletor.presentation.view.matchList.TeamPageView;

import es.belletor.domain.model.AdBundle;
import es.belletor.domain.model.League;
import es.belletor.domain.model.Match;
import es.belletor.presentation.base.BasePresenter;
import es.belletor.presentation.base.BaseView;

import java.util.List;

public interface TeamPageView extends BaseView {
  void loadListMatchs(List<Match> matchList);

  void loadListLeagues(List<League> leagueList);

  void loadAds(AdBundle adBundle);

  void loadError();

  interface ViewInteractionListener extends BasePresenter {
    /**
     * The result comes back asynchronously through the outer interface's loadListMatchs(List) or
     * loadError(), not as a return value.
     */
    void loadListMatchs(String teamId);

    void loadListLeagues(String teamId);
  }
}
