/*
 * Resolves GetLeagueUseCase for Dagger from DomainModule.provideGetLeagueUseCase. A call to get()
 * requests an interactor from interactorProvider, passes it to the module through the static
 * proxy, and returns the result once it is known to be non-null. No result is cached in the
 * factory.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.LeagueDetail.GetLeagueInteractor;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetLeagueUseCaseFactory implements Factory<GetLeagueUseCase> {
  private final DomainModule module;

  private final Provider<GetLeagueInteractor> interactorProvider;

  public DomainModule_ProvideGetLeagueUseCaseFactory(
      DomainModule module,
      Provider<GetLeagueInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetLeagueUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static GetLeagueUseCase provideInstance(
      DomainModule module,
      Provider<GetLeagueInteractor> interactorProvider) {
    return proxyProvideGetLeagueUseCase(module, interactorProvider.get());
  }

  public static DomainModule_ProvideGetLeagueUseCaseFactory create(
      DomainModule module,
      Provider<GetLeagueInteractor> interactorProvider) {
    return new DomainModule_ProvideGetLeagueUseCaseFactory(module, interactorProvider);
  }

  /**
   * Takes an already resolved interactor, unlike provideInstance, so a caller can reach the module
   * method with the null check but without any provider.
   */
  public static GetLeagueUseCase proxyProvideGetLeagueUseCase(
      DomainModule instance,
      GetLeagueInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetLeagueUseCase(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
