/*
 * Gives Dagger a GetLeagueListUseCase by calling DomainModule.provideGetLeagueListUseCase with an
 * interactor taken from interactorProvider. The path runs get(), then provideInstance, then the
 * proxy, which throws a NullPointerException on a null result. The factory holds no result between
 * calls.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.MainView.filters.GetLeagueListInteractor;
import es.belletor.domain.interactor.MainView.filters.GetLeagueListUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetLeagueListUseCaseFactory implements Factory<GetLeagueListUseCase> {
  private final DomainModule module;

  /**
   * The interactor type comes from the MainView.filters package, while the league-detail factories
   * use types from LeagueDetail.
   */
  private final Provider<GetLeagueListInteractor> interactorProvider;

  public DomainModule_ProvideGetLeagueListUseCaseFactory(
      DomainModule module,
      Provider<GetLeagueListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetLeagueListUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static GetLeagueListUseCase provideInstance(
      DomainModule module,
      Provider<GetLeagueListInteractor> interactorProvider) {
    return proxyProvideGetLeagueListUseCase(module, interactorProvider.get());
  }

  public static DomainModule_ProvideGetLeagueListUseCaseFactory create(
      DomainModule module,
      Provider<GetLeagueListInteractor> interactorProvider) {
    return new DomainModule_ProvideGetLeagueListUseCaseFactory(module, interactorProvider);
  }

  public static GetLeagueListUseCase proxyProvideGetLeagueListUseCase(
      DomainModule instance,
      GetLeagueListInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetLeagueListUseCase(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
