/*
 * Creates TeamPagePresenter instances for Dagger from five providers: the view, the ad use case
 * and three team use cases. get() and provideInstance() take one value from each provider per call
 * and build a new presenter. create() wraps the providers in a factory. newTeamPagePresenter()
 * builds a presenter from dependencies that are already resolved. The order of the provider
 * parameters matches the order of the presenter's constructor parameters, and it must stay
 * matched, because the arguments are passed by position.
 */
package es.belletor.presentation.view.matchList.TeamPageView;

import dagger.internal.Factory;

import es.belletor.domain.interactor.GetAds.GetAdsForTeamScreenUseCase;
import es.belletor.domain.interactor.TeamDetail.GetTeamListLeagueUseCase;
import es.belletor.domain.interactor.TeamDetail.GetTeamListMatchUseCase;
import es.belletor.domain.interactor.TeamDetail.GetTeamUseCase;

import javax.inject.Provider;

public final class TeamPagePresenter_Factory implements Factory<TeamPagePresenter> {
  /**
   * Each field holds one provider and is read on every get(). The factory never stores a resolved
   * value.
   */
  private final Provider<TeamPageView> viewProvider;

  private final Provider<GetAdsForTeamScreenUseCase> getAdsForTeamScreenUseCaseProvider;

  private final Provider<GetTeamUseCase> getTeamUseCaseProvider;

  private final Provider<GetTeamListMatchUseCase> getTeamListMatchUseProvider;

  private final Provider<GetTeamListLeagueUseCase> getTeamListLeagueUseProvider;

  public TeamPagePresenter_Factory(
      Provider<TeamPageView> viewProvider,
      Provider<GetAdsForTeamScreenUseCase> getAdsForTeamScreenUseCaseProvider,
      Provider<GetTeamUseCase> getTeamUseCaseProvider,
      Provider<GetTeamListMatchUseCase> getTeamListMatchUseProvider,
      Provider<GetTeamListLeagueUseCase> getTeamListLeagueUseProvider) {
    this.viewProvider = viewProvider;
    this.getAdsForTeamScreenUseCaseProvider = getAdsForTeamScreenUseCaseProvider;
    this.getTeamUseCaseProvider = getTeamUseCaseProvider;
    this.getTeamListMatchUseProvider = getTeamListMatchUseProvider;
    this.getTeamListLeagueUseProvider = getTeamListLeagueUseProvider;
  }

  @Override
  public TeamPagePresenter get() {
    // Each call creates a separate presenter, so any sharing between presenters depends on how the
    // providers are scoped.
    return provideInstance(viewProvider, getAdsForTeamScreenUseCaseProvider, getTeamUseCaseProvider, getTeamListMatchUseProvider, getTeamListLeagueUseProvider);
  }

  public static TeamPagePresenter provideInstance(
      Provider<TeamPageView> viewProvider,
      Provider<GetAdsForTeamScreenUseCase> getAdsForTeamScreenUseCaseProvider,
      Provider<GetTeamUseCase> getTeamUseCaseProvider,
      Provider<GetTeamListMatchUseCase> getTeamListMatchUseProvider,
      Provider<GetTeamListLeagueUseCase> getTeamListLeagueUseProvider) {
    // The provider values are taken left to right: view, ads, team, match list, league list. The
    // match-list provider is passed in the position of the constructor's getTeamListMatchUse
    // parameter.
    return new TeamPagePresenter(viewProvider.get(), getAdsForTeamScreenUseCaseProvider.get(), getTeamUseCaseProvider.get(), getTeamListMatchUseProvider.get(), getTeamListLeagueUseProvider.get());
  }

  public static TeamPagePresenter_Factory create(
      Provider<TeamPageView> viewProvider,
      Provider<GetAdsForTeamScreenUseCase> getAdsForTeamScreenUseCaseProvider,
      Provider<GetTeamUseCase> getTeamUseCaseProvider,
      Provider<GetTeamListMatchUseCase> getTeamListMatchUseProvider,
      Provider<GetTeamListLeagueUseCase> getTeamListLeagueUseProvider) {
    // Only stores the providers. Nothing is resolved until get() is called.
    return new TeamPagePresenter_Factory(viewProvider, getAdsForTeamScreenUseCaseProvider, getTeamUseCaseProvider, getTeamListMatchUseProvider, getTeamListLeagueUseProvider);
  }

  public static TeamPagePresenter newTeamPagePresenter(TeamPageView view, GetAdsForTeamScreenUseCase getAdsForTeamScreenUseCase, GetTeamUseCase getTeamUseCase, GetTeamListMatchUseCase getTeamListMatchUseCase, GetTeamListLeagueUseCase getTeamListLeagueUseCase) {
    // Bypasses the providers, for callers that already hold all five dependencies.
    return new TeamPagePresenter(view, getAdsForTeamScreenUseCase, getTeamUseCase, getTeamListMatchUseCase, getTeamListLeagueUseCase);
  }
}
