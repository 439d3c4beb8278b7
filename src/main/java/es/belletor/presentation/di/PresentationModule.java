/*
 * Supplies each presentation screen's view and its interaction listener to the graph. A module
 * instance is made for one screen: each constructor stores just the view it receives and leaves
 * the other seven view fields null. Each listener method takes the matching presenter and returns
 * it, so each presenter must implement its screen's ViewInteractionListener, and the view reaches
 * the presenter through that interface. Asking for a view the module was not constructed with
 * yields null from its provide method.
 */
package es.belletor.presentation.di;

import dagger.Provides;

import es.belletor.presentation.di.scope.PerActivity;
import es.belletor.presentation.view.matchList.ClassificationPageView.ClassificationPagePresenter;
import es.belletor.presentation.view.matchList.ClassificationPageView.ClassificationPageView;
import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePagePresenter;
import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePageView;
import es.belletor.presentation.view.matchList.MainView.MainView;
import es.belletor.presentation.view.matchList.MainView.MainViewPresenter;
import es.belletor.presentation.view.matchList.MainView.MatchList.MatchListPresenter;
import es.belletor.presentation.view.matchList.MainView.MatchList.MatchListView;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailPresenter;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailView;
import es.belletor.presentation.view.matchList.TeamPageView.TeamPagePresenter;
import es.belletor.presentation.view.matchList.TeamPageView.TeamPageView;
import es.belletor.presentation.view.settings.channelfilter.ChannelSettingsPresenter;
import es.belletor.presentation.view.settings.channelfilter.ChannelSettingsView;
import es.belletor.presentation.view.settings.sportfilter.SportSettingsPresenter;
import es.belletor.presentation.view.settings.sportfilter.SportSettingsView;

@dagger.Module
public class PresentationModule {
    private MainView mMainView;
    private MatchListView mMatchListView;
    private MatchDetailView mMatchDetailView;
    private TeamPageView mTeamPageView;
    private LeaguePageView mLeaguePageView;
    private SportSettingsView mSportSettingsView;
    private ChannelSettingsView mChannelSettingsView;
    private ClassificationPageView mClassificationPageView;

    /**
     * The overloads differ only in parameter type, so the caller picks the screen by the static
     * type of the view it passes; a bare null argument would not compile, because it matches all
     * eight.
     */
    public PresentationModule(MainView mainView) {
        this.mMainView = mainView;
    }

    public PresentationModule(MatchListView mMatchListView) {
        this.mMatchListView = mMatchListView;
    }

    public PresentationModule(MatchDetailView mMatchDetailView) {
        this.mMatchDetailView = mMatchDetailView;
    }

    public PresentationModule(TeamPageView mTeamPageView) {
        this.mTeamPageView = mTeamPageView;
    }

    public PresentationModule(LeaguePageView mLeaguePageView) {
        this.mLeaguePageView = mLeaguePageView;
    }

    public PresentationModule(SportSettingsView mSportSettingsView) {
        this.mSportSettingsView = mSportSettingsView;
    }

    public PresentationModule(ChannelSettingsView mChannelSettingsView) {
        this.mChannelSettingsView = mChannelSettingsView;
    }

    public PresentationModule(ClassificationPageView mClassificationPageView) {
        this.mClassificationPageView = mClassificationPageView;
    }

    /**
     * Unlike the other methods, this one carries a scope annotation, so a component that uses it
     * must have the PerActivity scope.
     */
    @Provides @PerActivity
    MainView.ViewInteractionListener provideMainViewInteractionListener(MainViewPresenter presenter) {
        return presenter;
    }

    @Provides
    MainView providesMainView(){
        return mMainView;
    }

    /**
     * The presenter is not created here; the graph builds it and passes it in, and the fragment
     * component calls this with a freshly built MatchListPresenter.
     */
    @Provides
    MatchListView.ViewInteractionListener provideMatchListViewInteractionListener(MatchListPresenter presenter) {
        return presenter;
    }

    /**
     * Returns null unless the module was constructed with a MatchListView.
     */
    @Provides
    MatchListView provideMatchListView() {
        return mMatchListView;
    }

    @Provides
    MatchDetailView.ViewInteractionListener provideMatchDetailViewInteractionListener(MatchDetailPresenter presenter) {
        return presenter;
    }

    @Provides
    MatchDetailView provideMatchDetailView() {
        return mMatchDetailView;
    }

    @Provides
    TeamPageView.ViewInteractionListener provideTeamPageViewInteractionListener(TeamPagePresenter presenter) {
        return presenter;
    }

    @Provides
    TeamPageView provideTeamPageView() {
        return mTeamPageView;
    }

    @Provides
    LeaguePageView.ViewInteractionListener provideLeaguePageViewInteractionListener(LeaguePagePresenter presenter) {
        return presenter;
    }

    @Provides
    LeaguePageView provideLeaguePageView() {
        return mLeaguePageView;
    }

    @Provides
    SportSettingsView.ViewInteractionListener provideSportSettingsViewInteractionListener(SportSettingsPresenter presenter) {
        return presenter;
    }

    @Provides
    SportSettingsView provideSportSettingsView() {
        return mSportSettingsView;
    }

    @Provides
    ChannelSettingsView.ViewInteractionListener provideChannelSettingsViewInteractionListener(ChannelSettingsPresenter presenter) {
        return presenter;
    }

    /**
     * Null unless the ChannelSettingsView constructor was used; the channel-settings view
     * factory's null check then throws.
     */
    @Provides
    ChannelSettingsView provideChannelSettingsView() {
        return mChannelSettingsView;
    }

    @Provides
    ClassificationPageView.ViewInteractionListener provideClassificationPageViewInteractionListener(ClassificationPagePresenter presenter) {
        return presenter;
    }

    /**
     * Same pattern: the result is non-null only for a module built around a
     * ClassificationPageView.
     */
    @Provides
    ClassificationPageView provideClassificationPageView() {
        return mClassificationPageView;
    }
}
