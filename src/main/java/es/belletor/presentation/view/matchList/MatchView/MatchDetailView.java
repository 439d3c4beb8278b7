/*
 * Contract between the match detail screen and its presenter: the presenter pushes match data, a
 * failure signal or ads to the view, and the view forwards match refreshes back.
 */
package es.belletor.presentation.view.matchList.MatchView;

import es.belletor.domain.model.AdBundle;
import es.belletor.domain.model.Match;
import es.belletor.presentation.base.BasePresenter;
import es.belletor.presentation.base.BaseView;

public interface MatchDetailView extends BaseView {

  void refreshMatchInfo(final Match match);
  void refreshMatchInfoFailed();
  void loadAds(final AdBundle adBundle);

  interface ViewInteractionListener extends BasePresenter {
    void refreshMatchInfo(final Match match);
  }
}
