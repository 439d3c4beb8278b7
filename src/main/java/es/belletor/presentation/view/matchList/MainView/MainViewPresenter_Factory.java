/*
 * Dagger factory that builds MainViewPresenter from five providers: the view and four use cases.
 * get() resolves each provider at call time and passes the results to the presenter constructor
 * through provideInstance. create builds the factory itself, and newMainViewPresenter builds a
 * presenter from instances already in hand, without any provider.
 */
package es.belletor.presentation.view.matchList.MainView;

import dagger.internal.Factory;

import es.belletor.domain.interactor.GetAds.GetAdsForMainScreenUseCase;
import es.belletor.domain.interactor.MainView.GetChannelMapUseCase;
import es.belletor.domain.interactor.MainView.filters.GetLeagueListUseCase;
import es.belletor.domain.interactor.MainView.filters.GetSportListUseCase;

import javax.inject.Provider;

public final class MainViewPresenter_Factory implements Factory<MainViewPresenter> {

  /**
   * The providers are stored unresolved, so nothing is fetched until get() is called.
   */
  private final Provider<MainView> viewProvider;

  private final Provider<GetAdsForMainScreenUseCase> getAdsForMainScreenUseCaseProvider;

  private final Provider<GetSportListUseCase> getSportListUseCaseProvider;

  private final Provider<GetLeagueListUseCase> getLeagueListUseCaseProvider;

  private final Provider<GetChannelMapUseCase> getChannelMapUseCaseProvider;

  public MainViewPresenter_Factory(
      Provider<MainView> viewProvider,
      Provider<GetAdsForMainScreenUseCase> getAdsForMainScreenUseCaseProvider,
      Provider<GetSportListUseCase> getSportListUseCaseProvider,
      Provider<GetLeagueListUseCase> getLeagueListUseCaseProvider,
      Provider<GetChannelMapUseCase> getChannelMapUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.getAdsForMainScreenUseCaseProvider = getAdsForMainScreenUseCaseProvider;
    this.getSportListUseCaseProvider = getSportListUseCaseProvider;
    this.getLeagueListUseCaseProvider = getLeagueListUseCaseProvider;
    this.getChannelMapUseCaseProvider = getChannelMapUseCaseProvider;
  }

  @Override
  public MainViewPresenter get() {
    // Each get() queries every provider again and builds a new presenter; this factory itself
    // caches no instance.
    return provideInstance(
        viewProvider,
        getAdsForMainScreenUseCaseProvider,
        getSportListUseCaseProvider,
        getLeagueListUseCaseProvider,
        getChannelMapUseCaseProvider);
  }

  public static MainViewPresenter provideInstance(
      Provider<MainView> viewProvider,
      Provider<GetAdsForMainScreenUseCase> getAdsForMainScreenUseCaseProvider,
      Provider<GetSportListUseCase> getSportListUseCaseProvider,
      Provider<GetLeagueListUseCase> getLeagueListUseCaseProvider,
      Provider<GetChannelMapUseCase> getChannelMapUseCaseProvider) {
    // Java evaluates the arguments left to right, so the view provider is queried first and the
    // channel-map provider last; a provider that throws stops the later ones from being queried.
    return new MainViewPresenter(
        viewProvider.get(),
        getAdsForMainScreenUseCaseProvider.get(),
        getSportListUseCaseProvider.get(),
        getLeagueListUseCaseProvider.get(),
        getChannelMapUseCaseProvider.get());
  }

  /**
   * This static entry point only wraps the providers and resolves none of them.
   */
  public static MainViewPresenter_Factory create(
      Provider<MainView> viewProvider,
      Provider<GetAdsForMainScreenUseCase> getAdsForMainScreenUseCaseProvider,
      Provider<GetSportListUseCase> getSportListUseCaseProvider,
      Provider<GetLeagueListUseCase> getLeagueListUseCaseProvider,
      Provider<GetChannelMapUseCase> getChannelMapUseCaseProvider) {
    return new MainViewPresenter_Factory(
        viewProvider,
        getAdsForMainScreenUseCaseProvider,
        getSportListUseCaseProvider,
        getLeagueListUseCaseProvider,
        getChannelMapUseCaseProvider);
  }

  public static MainViewPresenter newMainViewPresenter(
      MainView view,
      GetAdsForMainScreenUseCase getAdsForMainScreenUseCase,
      GetSportListUseCase getSportListUseCase,
      GetLeagueListUseCase getLeagueListUseCase,
      GetChannelMapUseCase getChannelMapUseCase) {
    // The arguments are passed through unchanged, with no null checks made here.
    return new MainViewPresenter(
        view,
        getAdsForMainScreenUseCase,
        getSportListUseCase,
        getLeagueListUseCase,
        getChannelMapUseCase);
  }
}
