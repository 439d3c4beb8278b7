/*
 * Produces GetAdsForMatchScreenUseCase instances for Dagger from
 * DomainModule.provideGetAdsForMatchViewUseCase. get(), provideInstance and the proxy form a
 * straight chain: look up the interactor, call the module with it, then null-check the result.
 * create() is the static way to build the factory from a module and an interactor provider. The
 * factory holds no mutable state.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.GetAds.GetAdsForMatchScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForMatchScreenUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetAdsForMatchViewUseCaseFactory implements Factory<GetAdsForMatchScreenUseCase> {
  private final DomainModule module;

  /**
   * The provider is held rather than a resolved interactor, so the interactor is requested again
   * on every get() instead of once when the factory is built.
   */
  private final Provider<GetAdsForMatchScreenInteractor> interactorProvider;

  public DomainModule_ProvideGetAdsForMatchViewUseCaseFactory(
      DomainModule module,
      Provider<GetAdsForMatchScreenInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetAdsForMatchScreenUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static GetAdsForMatchScreenUseCase provideInstance(
      DomainModule module,
      Provider<GetAdsForMatchScreenInteractor> interactorProvider) {
    return proxyProvideGetAdsForMatchViewUseCase(module, interactorProvider.get());
  }

  public static DomainModule_ProvideGetAdsForMatchViewUseCaseFactory create(
      DomainModule module,
      Provider<GetAdsForMatchScreenInteractor> interactorProvider) {
    return new DomainModule_ProvideGetAdsForMatchViewUseCaseFactory(module, interactorProvider);
  }

  public static GetAdsForMatchScreenUseCase proxyProvideGetAdsForMatchViewUseCase(
      DomainModule instance,
      GetAdsForMatchScreenInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetAdsForMatchViewUseCase(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
