/*
 * Builds GetSportListUseCase objects for dependency injection. A GetSportListInteractor is drawn
 * from its provider and passed to DomainModule.provideGetSportListUseCase. get() delegates to the
 * static provideInstance, so callers holding a module and a provider can get the same result
 * without creating a factory. Nothing is kept between calls.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.MainView.filters.GetSportListInteractor;
import es.belletor.domain.interactor.MainView.filters.GetSportListUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetSportListUseCaseFactory implements Factory<GetSportListUseCase> {
  private final DomainModule module;

  /**
   * The provider is read only inside provideInstance, not at construction. Each use case built
   * therefore asks it for an interactor at that moment.
   */
  private final Provider<GetSportListInteractor> interactorProvider;

  public DomainModule_ProvideGetSportListUseCaseFactory(DomainModule module,
      Provider<GetSportListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetSportListUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static GetSportListUseCase provideInstance(DomainModule module,
      Provider<GetSportListInteractor> interactorProvider) {
    return proxyProvideGetSportListUseCase(module, interactorProvider.get());
  }

  public static DomainModule_ProvideGetSportListUseCaseFactory create(DomainModule module,
      Provider<GetSportListInteractor> interactorProvider) {
    return new DomainModule_ProvideGetSportListUseCaseFactory(module, interactorProvider);
  }

  public static GetSportListUseCase proxyProvideGetSportListUseCase(DomainModule instance,
      GetSportListInteractor interactor) {
    // A null from provideGetSportListUseCase is turned into a NullPointerException carrying this
    // message instead of being returned to the caller.
    return Preconditions.checkNotNull(
        instance.provideGetSportListUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
