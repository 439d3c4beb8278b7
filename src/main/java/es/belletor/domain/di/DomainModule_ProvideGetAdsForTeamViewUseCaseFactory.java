/*
 * Resolves GetAdsForTeamScreenUseCase for Dagger through
 * DomainModule.provideGetAdsForTeamViewUseCase. Each get() fetches an interactor from
 * interactorProvider and passes it through the static proxy, which calls the module and throws if
 * the result is null. The factory stores its two constructor arguments and nothing else, so
 * repeated calls depend entirely on what the provider returns.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.GetAds.GetAdsForTeamScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForTeamScreenUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetAdsForTeamViewUseCaseFactory implements Factory<GetAdsForTeamScreenUseCase> {
  private final DomainModule module;

  private final Provider<GetAdsForTeamScreenInteractor> interactorProvider;

  public DomainModule_ProvideGetAdsForTeamViewUseCaseFactory(
      DomainModule module,
      Provider<GetAdsForTeamScreenInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Delegates to the static provideInstance so that callers holding only a module and a provider
   * can run the same logic without a factory instance.
   */
  @Override
  public GetAdsForTeamScreenUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static GetAdsForTeamScreenUseCase provideInstance(
      DomainModule module,
      Provider<GetAdsForTeamScreenInteractor> interactorProvider) {
    return proxyProvideGetAdsForTeamViewUseCase(module, interactorProvider.get());
  }

  public static DomainModule_ProvideGetAdsForTeamViewUseCaseFactory create(
      DomainModule module,
      Provider<GetAdsForTeamScreenInteractor> interactorProvider) {
    return new DomainModule_ProvideGetAdsForTeamViewUseCaseFactory(module, interactorProvider);
  }

  public static GetAdsForTeamScreenUseCase proxyProvideGetAdsForTeamViewUseCase(
      DomainModule instance,
      GetAdsForTeamScreenInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetAdsForTeamViewUseCase(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
