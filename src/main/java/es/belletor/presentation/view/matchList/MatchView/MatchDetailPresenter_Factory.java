/*
 * Builds MatchDetailPresenter instances for Dagger from three providers: one for the view, one for
 * the match-info use case and one for the ad use case. get() and provideInstance() pull one value
 * from each provider on every call, so each call gives a new presenter. create() wraps the
 * providers in a factory. newMatchDetailPresenter() takes values that are already resolved.
 */
package es.belletor.presentation.view.matchList.MatchView;

import dagger.internal.Factory;

import es.belletor.domain.interactor.GetAds.GetAdsForMatchScreenUseCase;
import es.belletor.domain.interactor.MatchDetail.GetMatchInfoUseCase;

import javax.inject.Provider;

public final class MatchDetailPresenter_Factory implements Factory<MatchDetailPresenter> {
  /**
   * The providers are fixed at construction and read again on every get(), so their own scoping
   * decides whether presenters share a view or use cases.
   */
  private final Provider<MatchDetailView> viewProvider;

  private final Provider<GetMatchInfoUseCase> getMatchInfoUseCaseProvider;

  private final Provider<GetAdsForMatchScreenUseCase> getAdsForMatchScreenUseCaseProvider;

  public MatchDetailPresenter_Factory(
      Provider<MatchDetailView> viewProvider,
      Provider<GetMatchInfoUseCase> getMatchInfoUseCaseProvider,
      Provider<GetAdsForMatchScreenUseCase> getAdsForMatchScreenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.getMatchInfoUseCaseProvider = getMatchInfoUseCaseProvider;
    this.getAdsForMatchScreenUseCaseProvider = getAdsForMatchScreenUseCaseProvider;
  }

  @Override
  public MatchDetailPresenter get() {
    // Delegates to the static path, so instance and static creation build the presenter the same
    // way.
    return provideInstance(viewProvider, getMatchInfoUseCaseProvider, getAdsForMatchScreenUseCaseProvider);
  }

  public static MatchDetailPresenter provideInstance(
      Provider<MatchDetailView> viewProvider,
      Provider<GetMatchInfoUseCase> getMatchInfoUseCaseProvider,
      Provider<GetAdsForMatchScreenUseCase> getAdsForMatchScreenUseCaseProvider) {
    // Java evaluates the arguments left to right, so the providers are asked in the order view,
    // match info, ads.
    return new MatchDetailPresenter(viewProvider.get(), getMatchInfoUseCaseProvider.get(), getAdsForMatchScreenUseCaseProvider.get());
  }

  public static MatchDetailPresenter_Factory create(
      Provider<MatchDetailView> viewProvider,
      Provider<GetMatchInfoUseCase> getMatchInfoUseCaseProvider,
      Provider<GetAdsForMatchScreenUseCase> getAdsForMatchScreenUseCaseProvider) {
    return new MatchDetailPresenter_Factory(viewProvider, getMatchInfoUseCaseProvider, getAdsForMatchScreenUseCaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static MatchDetailPresenter newMatchDetailPresenter(MatchDetailView view, GetMatchInfoUseCase getMatchInfoUseCase, GetAdsForMatchScreenUseCase getAdsForMatchScreenUseCase) {
    return new MatchDetailPresenter(view, getMatchInfoUseCase, getAdsForMatchScreenUseCase);
  }
}
