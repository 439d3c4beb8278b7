/*
 * Supplies GetMatchInfoUseCase to Dagger through DomainModule.provideGetMatchInfoUseCase. get()
 * goes to provideInstance, which fetches an interactor from interactorProvider and passes it to
 * the proxy for the module call and null check. The module and provider are the factory's only
 * state.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.MatchDetail.GetMatchInfoInteractor;
import es.belletor.domain.interactor.MatchDetail.GetMatchInfoUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetMatchInfoUseCaseFactory implements Factory<GetMatchInfoUseCase> {
  private final DomainModule module;

  private final Provider<GetMatchInfoInteractor> interactorProvider;

  /**
   * Stores the references without checking them. A null module or provider fails only at the first
   * get(), not here.
   */
  public DomainModule_ProvideGetMatchInfoUseCaseFactory(
      DomainModule module,
      Provider<GetMatchInfoInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetMatchInfoUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static GetMatchInfoUseCase provideInstance(
      DomainModule module,
      Provider<GetMatchInfoInteractor> interactorProvider) {
    return proxyProvideGetMatchInfoUseCase(module, interactorProvider.get());
  }

  public static DomainModule_ProvideGetMatchInfoUseCaseFactory create(
      DomainModule module,
      Provider<GetMatchInfoInteractor> interactorProvider) {
    return new DomainModule_ProvideGetMatchInfoUseCaseFactory(module, interactorProvider);
  }

  public static GetMatchInfoUseCase proxyProvideGetMatchInfoUseCase(
      DomainModule instance,
      GetMatchInfoInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetMatchInfoUseCase(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
