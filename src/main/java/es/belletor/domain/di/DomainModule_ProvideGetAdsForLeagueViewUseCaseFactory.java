/*
 * Supplies GetAdsForLeagueScreenUseCase to Dagger by calling
 * DomainModule.provideGetAdsForLeagueViewUseCase. get() hands off to the static provideInstance,
 * which asks interactorProvider for an interactor and passes it to the static proxy method. The
 * proxy calls the module and rejects a null result. create() pairs a module with a provider, and
 * nothing is cached, so every get() runs the whole chain again.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.GetAds.GetAdsForLeagueScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForLeagueScreenUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetAdsForLeagueViewUseCaseFactory implements Factory<GetAdsForLeagueScreenUseCase> {
  private final DomainModule module;

  private final Provider<GetAdsForLeagueScreenInteractor> interactorProvider;

  public DomainModule_ProvideGetAdsForLeagueViewUseCaseFactory(
      DomainModule module,
      Provider<GetAdsForLeagueScreenInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetAdsForLeagueScreenUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static GetAdsForLeagueScreenUseCase provideInstance(
      DomainModule module,
      Provider<GetAdsForLeagueScreenInteractor> interactorProvider) {
    // The interactor is resolved here, at get() time, not when the factory is built. A provider
    // that throws therefore fails the request rather than the factory's construction.
    return proxyProvideGetAdsForLeagueViewUseCase(module, interactorProvider.get());
  }

  public static DomainModule_ProvideGetAdsForLeagueViewUseCaseFactory create(
      DomainModule module,
      Provider<GetAdsForLeagueScreenInteractor> interactorProvider) {
    return new DomainModule_ProvideGetAdsForLeagueViewUseCaseFactory(module, interactorProvider);
  }

  public static GetAdsForLeagueScreenUseCase proxyProvideGetAdsForLeagueViewUseCase(
      DomainModule instance,
      GetAdsForLeagueScreenInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetAdsForLeagueViewUseCase(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
