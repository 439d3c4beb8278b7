/*
 * Supplies GetClassificationListUseCase to Dagger by way of
 * DomainModule.provideGetClassificationListUseCae. On each get(), provideInstance obtains an
 * interactor from interactorProvider and passes it to the proxy, which calls the module and
 * rejects null. The factory holds its module and provider without caching, so every request walks
 * the full path again.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.ClassificationDetail.GetClassificationListInteractor;
import es.belletor.domain.interactor.ClassificationDetail.GetClassificationListUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetClassificationListUseCaeFactory implements Factory<GetClassificationListUseCase> {
  private final DomainModule module;

  private final Provider<GetClassificationListInteractor> interactorProvider;

  public DomainModule_ProvideGetClassificationListUseCaeFactory(
      DomainModule module,
      Provider<GetClassificationListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetClassificationListUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static GetClassificationListUseCase provideInstance(
      DomainModule module,
      Provider<GetClassificationListInteractor> interactorProvider) {
    return proxyProvideGetClassificationListUseCae(module, interactorProvider.get());
  }

  public static DomainModule_ProvideGetClassificationListUseCaeFactory create(
      DomainModule module,
      Provider<GetClassificationListInteractor> interactorProvider) {
    return new DomainModule_ProvideGetClassificationListUseCaeFactory(module, interactorProvider);
  }

  /**
   * This method calls the module method by the same spelled name. If that method is renamed in
   * DomainModule, this call must change with it or compilation fails.
   */
  public static GetClassificationListUseCase proxyProvideGetClassificationListUseCae(
      DomainModule instance,
      GetClassificationListInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetClassificationListUseCae(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
