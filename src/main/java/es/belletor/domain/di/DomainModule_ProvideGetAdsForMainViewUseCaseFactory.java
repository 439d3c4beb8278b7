/*
 * Gives Dagger a GetAdsForMainScreenUseCase by routing through
 * DomainModule.provideGetAdsForMainViewUseCase. A get() call reads an interactor from
 * interactorProvider, passes it to the module method through the static proxy, and returns the
 * result after a null check. The factory stores only the module and the provider, so each get()
 * repeats the lookup. Whether the same object comes back depends on that provider.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.GetAds.GetAdsForMainScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForMainScreenUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetAdsForMainViewUseCaseFactory implements Factory<GetAdsForMainScreenUseCase> {
  private final DomainModule module;

  private final Provider<GetAdsForMainScreenInteractor> interactorProvider;

  public DomainModule_ProvideGetAdsForMainViewUseCaseFactory(
      DomainModule module,
      Provider<GetAdsForMainScreenInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetAdsForMainScreenUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static GetAdsForMainScreenUseCase provideInstance(
      DomainModule module,
      Provider<GetAdsForMainScreenInteractor> interactorProvider) {
    return proxyProvideGetAdsForMainViewUseCase(module, interactorProvider.get());
  }

  public static DomainModule_ProvideGetAdsForMainViewUseCaseFactory create(
      DomainModule module,
      Provider<GetAdsForMainScreenInteractor> interactorProvider) {
    return new DomainModule_ProvideGetAdsForMainViewUseCaseFactory(module, interactorProvider);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws a NullPointerException carrying
   * this message instead of letting null reach the injection site.
   */
  public static GetAdsForMainScreenUseCase proxyProvideGetAdsForMainViewUseCase(
      DomainModule instance,
      GetAdsForMainScreenInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetAdsForMainViewUseCase(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
