/*
 * Assembles the presentation objects for seven activities. Each inject call builds a presenter
 * from a view supplied by PresentationModule and from use cases that DomainModule wraps around
 * interactors. It then wraps that presenter as the activity's ViewInteractionListener and sets it
 * on the activity. Interactors take their post-execution thread, thread executor and one
 * repository from the ApplicationComponent, and each of these values is null-checked when it is
 * fetched. The main screen uses a chain of providers that initialize sets up once and that is
 * memoized at the listener, while the other six screens get a new presenter graph on every call.
 * Instances come only from Builder, which requires a PresentationModule and an
 * ApplicationComponent and creates a DomainModule when none is given.
 */
package es.belletor.presentation.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import es.belletor.domain.di.DomainModule;
import es.belletor.domain.di.DomainModule_ProvideGetAdsForLeagueViewUseCaseFactory;
import es.belletor.domain.di.DomainModule_ProvideGetAdsForMainViewUseCaseFactory;
import es.belletor.domain.di.DomainModule_ProvideGetAdsForMatchViewUseCaseFactory;
import es.belletor.domain.di.DomainModule_ProvideGetAdsForTeamViewUseCaseFactory;
import es.belletor.domain.di.DomainModule_ProvideGetChannelMapUseCaseFactory;
import es.belletor.domain.di.DomainModule_ProvideGetClassificationListUseCaeFactory;
import es.belletor.domain.di.DomainModule_ProvideGetLeagueListMatchUseCaseFactory;
import es.belletor.domain.di.DomainModule_ProvideGetLeagueListUseCaseFactory;
import es.belletor.domain.di.DomainModule_ProvideGetLeagueUseCaseFactory;
import es.belletor.domain.di.DomainModule_ProvideGetMatchInfoUseCaseFactory;
import es.belletor.domain.di.DomainModule_ProvideGetSportListUseCaseFactory;
import es.belletor.domain.di.DomainModule_ProvideGetTeamListLeagueUseCaseFactory;
import es.belletor.domain.di.DomainModule_ProvideGetTeamListMatchUseCaseFactory;
import es.belletor.domain.di.DomainModule_ProvideGetTeamUseCaseFactory;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.interactor.ClassificationDetail.GetClassificationListInteractor;
import es.belletor.domain.interactor.ClassificationDetail.GetClassificationListUseCase;
import es.belletor.domain.interactor.GetAds.GetAdsForLeagueScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForLeagueScreenUseCase;
import es.belletor.domain.interactor.GetAds.GetAdsForMainScreenInteractor_Factory;
import es.belletor.domain.interactor.GetAds.GetAdsForMatchScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForMatchScreenUseCase;
import es.belletor.domain.interactor.GetAds.GetAdsForTeamScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForTeamScreenUseCase;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueInteractor;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueListMatchInteractor;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueListMatchUseCase;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueUseCase;
import es.belletor.domain.interactor.MainView.GetChannelMapInteractor_Factory;
import es.belletor.domain.interactor.MainView.filters.GetLeagueListInteractor_Factory;
import es.belletor.domain.interactor.MainView.filters.GetSportListInteractor_Factory;
import es.belletor.domain.interactor.MatchDetail.GetMatchInfoInteractor;
import es.belletor.domain.interactor.MatchDetail.GetMatchInfoUseCase;
import es.belletor.domain.interactor.TeamDetail.GetTeamInteractor;
import es.belletor.domain.interactor.TeamDetail.GetTeamListLeagueInteractor;
import es.belletor.domain.interactor.TeamDetail.GetTeamListLeagueUseCase;
import es.belletor.domain.interactor.TeamDetail.GetTeamListMatchInteractor;
import es.belletor.domain.interactor.TeamDetail.GetTeamListMatchUseCase;
import es.belletor.domain.interactor.TeamDetail.GetTeamUseCase;
import es.belletor.domain.repository.AdRepository;
import es.belletor.domain.repository.ChannelRepository;
import es.belletor.domain.repository.LeagueRepository;
import es.belletor.domain.repository.SportRepository;
import es.belletor.presentation.view.matchList.ClassificationPageView.ClassificationPageActivity;
import es.belletor.presentation.view.matchList.ClassificationPageView.ClassificationPageActivity_MembersInjector;
import es.belletor.presentation.view.matchList.ClassificationPageView.ClassificationPagePresenter;
import es.belletor.presentation.view.matchList.ClassificationPageView.ClassificationPageView;
import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePageActivity;
import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePageActivity_MembersInjector;
import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePagePresenter;
import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePageView;
import es.belletor.presentation.view.matchList.MainView.MainView;
import es.belletor.presentation.view.matchList.MainView.MainViewActivity;
import es.belletor.presentation.view.matchList.MainView.MainViewActivity_MembersInjector;
import es.belletor.presentation.view.matchList.MainView.MainViewPresenter_Factory;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailActivity;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailActivity_MembersInjector;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailPresenter;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailView;
import es.belletor.presentation.view.matchList.TeamPageView.TeamPageActivity;
import es.belletor.presentation.view.matchList.TeamPageView.TeamPageActivity_MembersInjector;
import es.belletor.presentation.view.matchList.TeamPageView.TeamPagePresenter;
import es.belletor.presentation.view.matchList.TeamPageView.TeamPageView;
import es.belletor.presentation.view.settings.channelfilter.ChannelSettingsActivity;
import es.belletor.presentation.view.settings.channelfilter.ChannelSettingsActivity_MembersInjector;
import es.belletor.presentation.view.settings.channelfilter.ChannelSettingsPresenter;
import es.belletor.presentation.view.settings.channelfilter.ChannelSettingsView;
import es.belletor.presentation.view.settings.sportfilter.SportSettingsActivity;
import es.belletor.presentation.view.settings.sportfilter.SportSettingsActivity_MembersInjector;
import es.belletor.presentation.view.settings.sportfilter.SportSettingsPresenter;
import es.belletor.presentation.view.settings.sportfilter.SportSettingsView;

import javax.inject.Provider;

/**
 * Dagger component that builds presenters and their use cases and injects them into the activities.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Read by every private get* factory method each time a detail or settings screen is injected.
   * It is assigned at the end of initialize, while the six adapter providers keep their own
   * reference taken from the builder.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Passed to each DomainModule proxy call that wraps a detail-screen interactor into its use case
   * type. It is never null, because build substitutes a new DomainModule when none was set.
   */
  private DomainModule domainModule;

  /**
   * Supplies the view and the ViewInteractionListener wrapper for the six non-main screens; build
   * guarantees it is non-null.
   */
  private PresentationModule presentationModule;

  /**
   * This and the following provider fields are set only in initialize and are used only by the
   * main-screen chain. The detail screens call the ApplicationComponent directly instead.
   */
  private ApplicationComponentPostExecutionThreadProvider
      getPostExecutionThreadProvider;

  private ApplicationComponentThreadExecutorProvider
      getThreadExecutorProvider;

  private ApplicationComponentAdRepositoryProvider getAdRepositoryProvider;

  /**
   * Factory for the main-screen ads interactor, fed by the three ApplicationComponent adapters
   * above it.
   */
  private GetAdsForMainScreenInteractor_Factory getAdsForMainScreenInteractorProvider;

  /**
   * Wraps the ads interactor provider so that the main presenter receives the use case type rather
   * than the interactor.
   */
  private DomainModule_ProvideGetAdsForMainViewUseCaseFactory
      provideGetAdsForMainViewUseCaseProvider;

  private ApplicationComponentSportRepositoryProvider getSportRepositoryProvider;

  private GetSportListInteractor_Factory getSportListInteractorProvider;

  /**
   * Each of these use case providers pairs builder.domainModule with the interactor provider
   * assigned just before it in initialize.
   */
  private DomainModule_ProvideGetSportListUseCaseFactory provideGetSportListUseCaseProvider;

  private ApplicationComponentLeagueRepositoryProvider getLeagueRepositoryProvider;

  private GetLeagueListInteractor_Factory getLeagueListInteractorProvider;

  private DomainModule_ProvideGetLeagueListUseCaseFactory provideGetLeagueListUseCaseProvider;

  private ApplicationComponentChannelRepositoryProvider getChannelRepositoryProvider;

  private GetChannelMapInteractor_Factory getChannelMapInteractorProvider;

  private DomainModule_ProvideGetChannelMapUseCaseFactory provideGetChannelMapUseCaseProvider;

  /**
   * Not memoized by itself, but it is reached only through the DoubleCheck wrapper below, so it
   * ends up building one presenter per component.
   */
  private MainViewPresenter_Factory mainViewPresenterProvider;

  /**
   * Holds the memoized listener, so every MainViewActivity injected by this component instance
   * receives the same listener and presenter.
   */
  private Provider<MainView.ViewInteractionListener> provideMainViewInteractionListenerProvider;

  /**
   * Supplies the main view from PresentationModule as the first argument of the main presenter.
   */
  private PresentationModule_ProvidesMainViewFactory providesMainViewProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing PresentationModule or
   * ApplicationComponent.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new interactor on each call, in the argument order post-execution thread, thread
   * executor, repository. A null from the ApplicationComponent throws NullPointerException with
   * the given message when the screen is injected, not when the component is built.
   */
  private GetMatchInfoInteractor getGetMatchInfoInteractor() {
    return new GetMatchInfoInteractor(
        Preconditions.checkNotNull(
            applicationComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getMatchRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Hands a freshly built interactor to DomainModule, which returns it as the match-info use case;
   * nothing is cached between calls.
   */
  private GetMatchInfoUseCase getGetMatchInfoUseCase() {
    return DomainModule_ProvideGetMatchInfoUseCaseFactory
        .proxyProvideGetMatchInfoUseCase(domainModule, getGetMatchInfoInteractor());
  }

  /**
   * Same three-part construction as the match-info interactor, but reads the ad repository instead
   * of the match repository.
   */
  private GetAdsForMatchScreenInteractor getGetAdsForMatchScreenInteractor() {
    return new GetAdsForMatchScreenInteractor(
        Preconditions.checkNotNull(
            applicationComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getAdRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetAdsForMatchScreenUseCase getGetAdsForMatchScreenUseCase() {
    return DomainModule_ProvideGetAdsForMatchViewUseCaseFactory
        .proxyProvideGetAdsForMatchViewUseCase(domainModule, getGetAdsForMatchScreenInteractor());
  }

  /**
   * Builds the whole match-screen graph anew: the view from presentationModule, then the
   * match-info and match-ads use cases. Two injections therefore yield two independent presenters.
   */
  private MatchDetailPresenter getMatchDetailPresenter() {
    return new MatchDetailPresenter(
        PresentationModule_ProvideMatchDetailViewFactory.proxyProvideMatchDetailView(
            presentationModule),
        getGetMatchInfoUseCase(),
        getGetAdsForMatchScreenUseCase());
  }

  /**
   * Used only by injectMatchDetailActivity; PresentationModule converts the new presenter into the
   * listener the activity stores.
   */
  private MatchDetailView.ViewInteractionListener getViewInteractionListener() {
    return PresentationModule_ProvideMatchDetailViewInteractionListenerFactory
        .proxyProvideMatchDetailViewInteractionListener(presentationModule, getMatchDetailPresenter());
  }

  /**
   * Team-screen ads interactor, fed by the ad repository.
   */
  private GetAdsForTeamScreenInteractor getGetAdsForTeamScreenInteractor() {
    return new GetAdsForTeamScreenInteractor(
        Preconditions.checkNotNull(
            applicationComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getAdRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetAdsForTeamScreenUseCase getGetAdsForTeamScreenUseCase() {
    return DomainModule_ProvideGetAdsForTeamViewUseCaseFactory
        .proxyProvideGetAdsForTeamViewUseCase(domainModule, getGetAdsForTeamScreenInteractor());
  }

  /**
   * Reads the team repository; like the other detail interactors, it is rebuilt on every
   * team-screen injection.
   */
  private GetTeamInteractor getGetTeamInteractor() {
    return new GetTeamInteractor(
        Preconditions.checkNotNull(
            applicationComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getTeamRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetTeamUseCase getGetTeamUseCase() {
    return DomainModule_ProvideGetTeamUseCaseFactory
        .proxyProvideGetTeamUseCase(domainModule, getGetTeamInteractor());
  }

  /**
   * Although it serves the team screen, this interactor draws on the match repository, not the
   * team repository.
   */
  private GetTeamListMatchInteractor getGetTeamListMatchInteractor() {
    return new GetTeamListMatchInteractor(
        Preconditions.checkNotNull(
            applicationComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getMatchRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetTeamListMatchUseCase getGetTeamListMatchUseCase() {
    return DomainModule_ProvideGetTeamListMatchUseCaseFactory
        .proxyProvideGetTeamListMatchUseCase(domainModule, getGetTeamListMatchInteractor());
  }

  /**
   * Reads the league repository to serve team-screen league data.
   */
  private GetTeamListLeagueInteractor getGetTeamListLeagueInteractor() {
    return new GetTeamListLeagueInteractor(
        Preconditions.checkNotNull(
            applicationComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getLeagueRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetTeamListLeagueUseCase getGetTeamListLeagueUseCase() {
    return DomainModule_ProvideGetTeamListLeagueUseCaseFactory
        .proxyProvideGetTeamListLeagueUseCase(domainModule, getGetTeamListLeagueInteractor());
  }

  /**
   * The view comes first, then the ads, team, team-match and team-league use cases; this order
   * must match TeamPagePresenter's constructor parameters. Each use case is built new here.
   */
  private TeamPagePresenter getTeamPagePresenter() {
    return new TeamPagePresenter(
        PresentationModule_ProvideTeamPageViewFactory.proxyProvideTeamPageView(presentationModule),
        getGetAdsForTeamScreenUseCase(),
        getGetTeamUseCase(),
        getGetTeamListMatchUseCase(),
        getGetTeamListLeagueUseCase());
  }

  /**
   * Supplies TeamPageActivity with a listener backed by a fresh TeamPagePresenter on every call.
   */
  private TeamPageView.ViewInteractionListener getTeamPageViewInteractionListener() {
    return PresentationModule_ProvideTeamPageViewInteractionListenerFactory
        .proxyProvideTeamPageViewInteractionListener(presentationModule, getTeamPagePresenter());
  }

  /**
   * League-screen ads interactor, fed by the ad repository.
   */
  private GetAdsForLeagueScreenInteractor getGetAdsForLeagueScreenInteractor() {
    return new GetAdsForLeagueScreenInteractor(
        Preconditions.checkNotNull(
            applicationComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getAdRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetAdsForLeagueScreenUseCase getGetAdsForLeagueScreenUseCase() {
    return DomainModule_ProvideGetAdsForLeagueViewUseCaseFactory
        .proxyProvideGetAdsForLeagueViewUseCase(domainModule, getGetAdsForLeagueScreenInteractor());
  }

  /**
   * Reads the league repository for a single league's data.
   */
  private GetLeagueInteractor getGetLeagueInteractor() {
    return new GetLeagueInteractor(
        Preconditions.checkNotNull(
            applicationComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getLeagueRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetLeagueUseCase getGetLeagueUseCase() {
    return DomainModule_ProvideGetLeagueUseCaseFactory
        .proxyProvideGetLeagueUseCase(domainModule, getGetLeagueInteractor());
  }

  /**
   * Uses the match repository to serve the league screen's match list.
   */
  private GetLeagueListMatchInteractor getGetLeagueListMatchInteractor() {
    return new GetLeagueListMatchInteractor(
        Preconditions.checkNotNull(
            applicationComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getMatchRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetLeagueListMatchUseCase getGetLeagueListMatchUseCase() {
    return DomainModule_ProvideGetLeagueListMatchUseCaseFactory
        .proxyProvideGetLeagueListMatchUseCase(domainModule, getGetLeagueListMatchInteractor());
  }

  /**
   * Reads the classification repository, the only dependency of this kind among the interactors
   * here.
   */
  private GetClassificationListInteractor getGetClassificationListInteractor() {
    return new GetClassificationListInteractor(
        Preconditions.checkNotNull(
            applicationComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getClassificationRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the classification interactor for the league screen, not for the classification screen,
   * whose presenter takes no use case.
   */
  private GetClassificationListUseCase getGetClassificationListUseCase() {
    return DomainModule_ProvideGetClassificationListUseCaeFactory
        .proxyProvideGetClassificationListUseCae(domainModule, getGetClassificationListInteractor());
  }

  /**
   * The view comes first, then the ads, league, league-match and classification use cases. This
   * gives four use cases and four interactors per LeaguePageActivity injection.
   */
  private LeaguePagePresenter getLeaguePagePresenter() {
    return new LeaguePagePresenter(
        PresentationModule_ProvideLeaguePageViewFactory.proxyProvideLeaguePageView(presentationModule),
        getGetAdsForLeagueScreenUseCase(),
        getGetLeagueUseCase(),
        getGetLeagueListMatchUseCase(),
        getGetClassificationListUseCase());
  }

  private LeaguePageView.ViewInteractionListener getLeaguePageViewInteractionListener() {
    return PresentationModule_ProvideLeaguePageViewInteractionListenerFactory
        .proxyProvideLeaguePageViewInteractionListener(presentationModule, getLeaguePagePresenter());
  }

  /**
   * The settings and classification presenters take only their view, so building them touches
   * neither applicationComponent nor domainModule.
   */
  private SportSettingsPresenter getSportSettingsPresenter() {
    return new SportSettingsPresenter(PresentationModule_ProvideSportSettingsViewFactory.proxyProvideSportSettingsView(presentationModule));
  }

  private SportSettingsView.ViewInteractionListener getSportSettingsViewInteractionListener() {
    return PresentationModule_ProvideSportSettingsViewInteractionListenerFactory
            .proxyProvideSportSettingsViewInteractionListener(presentationModule, getSportSettingsPresenter());
  }

  private ChannelSettingsPresenter getChannelSettingsPresenter() {
    return new ChannelSettingsPresenter(PresentationModule_ProvideChannelSettingsViewFactory.proxyProvideChannelSettingsView(presentationModule));
  }

  /**
   * The channel-settings path mirrors the sport-settings path: a new presenter on each call,
   * wrapped by PresentationModule.
   */
  private ChannelSettingsView.ViewInteractionListener getChannelSettingsViewInteractionListener() {
    return PresentationModule_ProvideChannelSettingsViewInteractionListenerFactory
            .proxyProvideChannelSettingsViewInteractionListener(presentationModule, getChannelSettingsPresenter());
  }

  private ClassificationPagePresenter getClassificationPagePresenter() {
    return new ClassificationPagePresenter(PresentationModule_ProvideClassificationPageViewFactory.proxyProvideClassificationPageView(presentationModule));
  }

  /**
   * A new ClassificationPagePresenter is built for each ClassificationPageActivity injection.
   */
  private ClassificationPageView.ViewInteractionListener getClassificationPageViewInteractionListener() {
    return PresentationModule_ProvideClassificationPageViewInteractionListenerFactory
            .proxyProvideClassificationPageViewInteractionListener(presentationModule, getClassificationPagePresenter());
  }

  /**
   * Wires only the main-screen chain; nothing is built yet, since every step stores a provider.
   * Each create call receives provider fields assigned above it, so moving a step earlier would
   * hand a still-null field to a later factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the main presenter factory needs it as its first argument.
    this.providesMainViewProvider =
        PresentationModule_ProvidesMainViewFactory.create(builder.presentationModule);
    // These three adapters are shared by all four main-screen interactor factories, so each
    // interactor gets the same thread, executor and repository sources.
    this.getPostExecutionThreadProvider =
        new ApplicationComponentPostExecutionThreadProvider(builder.applicationComponent);
    this.getThreadExecutorProvider =
        new ApplicationComponentThreadExecutorProvider(builder.applicationComponent);
    this.getAdRepositoryProvider =
        new ApplicationComponentAdRepositoryProvider(builder.applicationComponent);
    // Example of the pattern repeated four times: adapter providers for thread, executor and
    // repository feed an interactor factory, which feeds a DomainModule use case factory.
    this.getAdsForMainScreenInteractorProvider =
        GetAdsForMainScreenInteractor_Factory.create(
            getPostExecutionThreadProvider, getThreadExecutorProvider, getAdRepositoryProvider);
    this.provideGetAdsForMainViewUseCaseProvider =
        DomainModule_ProvideGetAdsForMainViewUseCaseFactory.create(
            builder.domainModule, getAdsForMainScreenInteractorProvider);
    this.getSportRepositoryProvider =
        new ApplicationComponentSportRepositoryProvider(builder.applicationComponent);
    this.getSportListInteractorProvider =
        GetSportListInteractor_Factory.create(
            getPostExecutionThreadProvider, getThreadExecutorProvider, getSportRepositoryProvider);
    this.provideGetSportListUseCaseProvider =
        DomainModule_ProvideGetSportListUseCaseFactory.create(
            builder.domainModule, getSportListInteractorProvider);
    this.getLeagueRepositoryProvider =
        new ApplicationComponentLeagueRepositoryProvider(builder.applicationComponent);
    this.getLeagueListInteractorProvider =
        GetLeagueListInteractor_Factory.create(
            getPostExecutionThreadProvider, getThreadExecutorProvider, getLeagueRepositoryProvider);
    this.provideGetLeagueListUseCaseProvider =
        DomainModule_ProvideGetLeagueListUseCaseFactory.create(
            builder.domainModule, getLeagueListInteractorProvider);
    this.getChannelRepositoryProvider =
        new ApplicationComponentChannelRepositoryProvider(builder.applicationComponent);
    this.getChannelMapInteractorProvider =
        GetChannelMapInteractor_Factory.create(
            getPostExecutionThreadProvider, getThreadExecutorProvider, getChannelRepositoryProvider);
    this.provideGetChannelMapUseCaseProvider =
        DomainModule_ProvideGetChannelMapUseCaseFactory.create(
            builder.domainModule, getChannelMapInteractorProvider);
    // Five providers in constructor order: view, ads, sport list, league list and channel map. Any
    // change to MainViewPresenter's parameters must be reflected here.
    this.mainViewPresenterProvider =
        MainViewPresenter_Factory.create(
            providesMainViewProvider,
            provideGetAdsForMainViewUseCaseProvider,
            provideGetSportListUseCaseProvider,
            provideGetLeagueListUseCaseProvider,
            provideGetChannelMapUseCaseProvider);
    // DoubleCheck caches the first result of get. The first MainViewActivity injection builds the
    // presenter and the listener, and later injections reuse them; without the wrapper each
    // injection would get a new presenter.
    this.provideMainViewInteractionListenerProvider =
        DoubleCheck.provider(
            PresentationModule_ProvideMainViewInteractionListenerFactory.create(
                builder.presentationModule, mainViewPresenterProvider));
    // Copied last, which is enough because the private get* methods that read these fields are
    // reached only through inject, and inject cannot run before the constructor, and with it this
    // method, has returned.
    this.presentationModule = builder.presentationModule;
    this.domainModule = builder.domainModule;
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Each public inject method only delegates to its private counterpart and discards the instance
   * it returns.
   */
  @Override
  public void inject(MainViewActivity mainViewActivity) {
    injectMainViewActivity(mainViewActivity);
  }

  @Override
  public void inject(MatchDetailActivity matchDetailActivity) {
    injectMatchDetailActivity(matchDetailActivity);
  }

  @Override
  public void inject(TeamPageActivity teamPageActivity) {
    injectTeamPageActivity(teamPageActivity);
  }


  @Override
  public void inject(LeaguePageActivity leaguePageActivity) {
    injectLeaguePageActivity(leaguePageActivity);
  }

  @Override
  public void inject(SportSettingsActivity sportSettingsActivity) {
    injectSportSettingsActivity(sportSettingsActivity);
  }

  @Override
  public void inject(ChannelSettingsActivity channelSettingsActivity) { injectChannelSettingsActivity(channelSettingsActivity); }

  @Override
  public void inject(ClassificationPageActivity classificationPageActivity) {
    injectClassificationPageActivity(classificationPageActivity);
  }

  /**
   * Calling get here triggers the whole main chain on the first injection; later injections return
   * the cached listener.
   */
  private MainViewActivity injectMainViewActivity(MainViewActivity instance) {
    MainViewActivity_MembersInjector.injectViewInteractionListener(
        instance, provideMainViewInteractionListenerProvider.get());
    return instance;
  }

  /**
   * Builds a new match presenter graph for each call, so a recreated activity does not share state
   * with the previous one.
   */
  private MatchDetailActivity injectMatchDetailActivity(MatchDetailActivity instance) {
    MatchDetailActivity_MembersInjector.injectViewInteractionListener(
            instance, getViewInteractionListener());
    return instance;
  }

  /**
   * Each injection creates five objects from the ApplicationComponent path (four interactors
   * wrapped as use cases) plus the presenter.
   */
  private TeamPageActivity injectTeamPageActivity(TeamPageActivity instance) {
    TeamPageActivity_MembersInjector.injectViewInteractionListener(
            instance, getTeamPageViewInteractionListener());
    return instance;
  }

  private LeaguePageActivity injectLeaguePageActivity(LeaguePageActivity instance) {
    LeaguePageActivity_MembersInjector.injectViewInteractionListener(
            instance, getLeaguePageViewInteractionListener());
    return instance;
  }

  /**
   * No repository or executor is involved here; only presentationModule is read.
   */
  private SportSettingsActivity injectSportSettingsActivity(SportSettingsActivity instance) {
    SportSettingsActivity_MembersInjector.injectViewInteractionListener(
            instance, getSportSettingsViewInteractionListener());
    return instance;
  }

  private ChannelSettingsActivity injectChannelSettingsActivity(ChannelSettingsActivity instance) {
    ChannelSettingsActivity_MembersInjector.injectViewInteractionListener(
            instance, getChannelSettingsViewInteractionListener());
    return instance;
  }

  private ClassificationPageActivity injectClassificationPageActivity(ClassificationPageActivity instance) {
    ClassificationPageActivity_MembersInjector.injectViewInteractionListener(
            instance, getClassificationPageViewInteractionListener());
    return instance;
  }

  /**
   * Collects the modules before construction. Setters may be called in any order, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private DomainModule domainModule;

    private ApplicationComponent applicationComponent;

    private PresentationModule presentationModule;

    private Builder() {}

    /**
     * @deprecated This module is declared, but an instance is not used in the
     *     component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // A null argument still throws NullPointerException, even though the value is otherwise
      // discarded.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder presentationModule(PresentationModule presentationModule) {
      // Rejecting null here makes a bad argument fail at the setter call instead of surfacing
      // later in build.
      this.presentationModule = Preconditions.checkNotNull(presentationModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The checks run in order, so with both PresentationModule and ApplicationComponent missing,
     * the exception names PresentationModule. Example: only presentationModule and
     * applicationComponent set leads to a new DomainModule being created, and the build succeeds.
     */
    public ActivityComponent build() {
      if (presentationModule == null) {
        throw new IllegalStateException(PresentationModule.class.getCanonicalName() + " must be set");
      }
      if (domainModule == null) {
        // DomainModule is the only module that gets a default; it is assigned to the builder so
        // the constructor reads it from there.
        this.domainModule = new DomainModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }

  /**
   * Adapts one ApplicationComponent getter into a Provider. It asks the component on every get and
   * does not cache, though in this class its consumers sit behind the DoubleCheck wrapper.
   */
  private static class ApplicationComponentPostExecutionThreadProvider
          implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentPostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      // Throws NullPointerException with this message if the component returns null.
      return Preconditions.checkNotNull(
              applicationComponent.getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentThreadExecutorProvider
          implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
              applicationComponent.getThreadExecutor(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the main-screen ads interactor factory only; the detail-screen ad interactors call
   * getAdRepository directly.
   */
  private static class ApplicationComponentAdRepositoryProvider
          implements Provider<AdRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentAdRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AdRepository get() {
      return Preconditions.checkNotNull(
              applicationComponent.getAdRepository(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the main screen's sport-list interactor.
   */
  private static class ApplicationComponentSportRepositoryProvider
          implements Provider<SportRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentSportRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SportRepository get() {
      return Preconditions.checkNotNull(
              applicationComponent.getSportRepository(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the main screen's league-list interactor, while the league and team screens read the
   * league repository directly.
   */
  private static class ApplicationComponentLeagueRepositoryProvider
          implements Provider<LeagueRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentLeagueRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LeagueRepository get() {
      return Preconditions.checkNotNull(
              applicationComponent.getLeagueRepository(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the main screen's channel-map interactor; no other screen here reads the channel
   * repository.
   */
  private static class ApplicationComponentChannelRepositoryProvider
          implements Provider<ChannelRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentChannelRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ChannelRepository get() {
      return Preconditions.checkNotNull(
              applicationComponent.getChannelRepository(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
