/*
 * Hands out GetTeamListMatchUseCase objects built by DomainModule.provideGetTeamListMatchUseCase
 * from a GetTeamListMatchInteractor taken from its provider. get() and the static provideInstance
 * follow the same path. That path calls the provider, calls the module, and null-checks the
 * result, with no caching between calls.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.TeamDetail.GetTeamListMatchInteractor;
import es.belletor.domain.interactor.TeamDetail.GetTeamListMatchUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetTeamListMatchUseCaseFactory implements Factory<GetTeamListMatchUseCase> {
  private final DomainModule module;

  /**
   * Read only when a use case is requested, so the interactor is never resolved when the factory
   * is constructed.
   */
  private final Provider<GetTeamListMatchInteractor> interactorProvider;

  public DomainModule_ProvideGetTeamListMatchUseCaseFactory(DomainModule module,
      Provider<GetTeamListMatchInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetTeamListMatchUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static GetTeamListMatchUseCase provideInstance(DomainModule module,
      Provider<GetTeamListMatchInteractor> interactorProvider) {
    return proxyProvideGetTeamListMatchUseCase(module, interactorProvider.get());
  }

  /**
   * Static equivalent of the constructor. No provider or module method is called here; work
   * happens only in get().
   */
  public static DomainModule_ProvideGetTeamListMatchUseCaseFactory create(DomainModule module,
      Provider<GetTeamListMatchInteractor> interactorProvider) {
    return new DomainModule_ProvideGetTeamListMatchUseCaseFactory(module, interactorProvider);
  }

  public static GetTeamListMatchUseCase proxyProvideGetTeamListMatchUseCase(DomainModule instance,
      GetTeamListMatchInteractor interactor) {
    // Rejects a null return from provideGetTeamListMatchUseCase by throwing a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideGetTeamListMatchUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
