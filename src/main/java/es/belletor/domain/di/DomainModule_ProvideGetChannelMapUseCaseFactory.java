/*
 * Builds GetChannelMapUseCase for Dagger by passing an interactor from interactorProvider to
 * DomainModule.provideGetChannelMapUseCase. get() goes through provideInstance and then the proxy,
 * where a null module result raises a NullPointerException. The factory keeps only the module and
 * the provider, and caches no result between calls.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.MainView.GetChannelMapInteractor;
import es.belletor.domain.interactor.MainView.GetChannelMapUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetChannelMapUseCaseFactory implements Factory<GetChannelMapUseCase> {
  private final DomainModule module;

  private final Provider<GetChannelMapInteractor> interactorProvider;

  public DomainModule_ProvideGetChannelMapUseCaseFactory(
      DomainModule module,
      Provider<GetChannelMapInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetChannelMapUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static GetChannelMapUseCase provideInstance(
      DomainModule module,
      Provider<GetChannelMapInteractor> interactorProvider) {
    return proxyProvideGetChannelMapUseCase(module, interactorProvider.get());
  }

  /**
   * Static entry point that wires a module and a provider into a factory. It does nothing beyond
   * calling the constructor, so neither argument is checked here.
   */
  public static DomainModule_ProvideGetChannelMapUseCaseFactory create(
      DomainModule module,
      Provider<GetChannelMapInteractor> interactorProvider) {
    return new DomainModule_ProvideGetChannelMapUseCaseFactory(module, interactorProvider);
  }

  public static GetChannelMapUseCase proxyProvideGetChannelMapUseCase(
      DomainModule instance,
      GetChannelMapInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetChannelMapUseCase(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
