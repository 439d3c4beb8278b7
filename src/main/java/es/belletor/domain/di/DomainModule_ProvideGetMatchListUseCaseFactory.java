/*
 * Supplies GetMatchListUseCase instances by taking a GetMatchListInteractor from its provider and
 * passing it to DomainModule.provideGetMatchListUseCase. Each get() runs the whole chain (get,
 * then provideInstance, then proxyProvideGetMatchListUseCase) again, and this factory caches no
 * result. The constructor and create only store the two references.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.MainView.GetMatchListInteractor;
import es.belletor.domain.interactor.MainView.GetMatchListUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetMatchListUseCaseFactory implements Factory<GetMatchListUseCase> {
  /**
   * Module whose provideGetMatchListUseCase method builds the use case. It is called again on
   * every get().
   */
  private final DomainModule module;

  private final Provider<GetMatchListInteractor> interactorProvider;

  public DomainModule_ProvideGetMatchListUseCaseFactory(DomainModule module,
      Provider<GetMatchListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetMatchListUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static GetMatchListUseCase provideInstance(DomainModule module,
      Provider<GetMatchListInteractor> interactorProvider) {
    return proxyProvideGetMatchListUseCase(module, interactorProvider.get());
  }

  public static DomainModule_ProvideGetMatchListUseCaseFactory create(DomainModule module,
      Provider<GetMatchListInteractor> interactorProvider) {
    return new DomainModule_ProvideGetMatchListUseCaseFactory(module, interactorProvider);
  }

  public static GetMatchListUseCase proxyProvideGetMatchListUseCase(DomainModule instance,
      GetMatchListInteractor interactor) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, because the provide method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideGetMatchListUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
