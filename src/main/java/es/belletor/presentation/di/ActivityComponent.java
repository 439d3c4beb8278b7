/*
 * Activity-scoped Dagger component for seven activities. It depends on ApplicationComponent, so it
 * can use only the bindings that component exposes plus those of ActivityModule. An activity with
 * @Inject fields needs its own inject overload here to be filled.
 */
package es.belletor.presentation.di;

import dagger.Component;

import es.belletor.presentation.di.scope.PerActivity;
import es.belletor.presentation.view.matchList.ClassificationPageView.ClassificationPageActivity;
import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePageActivity;
import es.belletor.presentation.view.matchList.MainView.MainViewActivity;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailActivity;
import es.belletor.presentation.view.matchList.TeamPageView.TeamPageActivity;
import es.belletor.presentation.view.settings.channelfilter.ChannelSettingsActivity;
import es.belletor.presentation.view.settings.sportfilter.SportSettingsActivity;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
  void inject(ChannelSettingsActivity channelSettingsActivity);

  void inject(SportSettingsActivity sportSettingsActivity);

  void inject(MainViewActivity mainViewActivity);

  void inject(MatchDetailActivity matchDetailActivity);

  void inject(LeaguePageActivity leaguePageActivity);

  void inject(ClassificationPageActivity classificationPageActivity);

  void inject(TeamPageActivity teamPageActivity);
}
