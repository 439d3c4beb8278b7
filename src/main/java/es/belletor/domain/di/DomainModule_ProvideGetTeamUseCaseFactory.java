/*
 * Creates GetTeamUseCase instances. Each get() asks the provider for a GetTeamInteractor and
 * passes it to DomainModule.provideGetTeamUseCase, then refuses a null result. The module and
 * provider are fixed at construction and are not resolved until get() runs.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.TeamDetail.GetTeamInteractor;
import es.belletor.domain.interactor.TeamDetail.GetTeamUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetTeamUseCaseFactory implements Factory<GetTeamUseCase> {
  private final DomainModule module;

  /**
   * Source of the interactor. It is asked anew for each use case this factory builds.
   */
  private final Provider<GetTeamInteractor> interactorProvider;

  public DomainModule_ProvideGetTeamUseCaseFactory(DomainModule module,
      Provider<GetTeamInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetTeamUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static GetTeamUseCase provideInstance(DomainModule module,
      Provider<GetTeamInteractor> interactorProvider) {
    return proxyProvideGetTeamUseCase(module, interactorProvider.get());
  }

  public static DomainModule_ProvideGetTeamUseCaseFactory create(DomainModule module,
      Provider<GetTeamInteractor> interactorProvider) {
    return new DomainModule_ProvideGetTeamUseCaseFactory(module, interactorProvider);
  }

  public static GetTeamUseCase proxyProvideGetTeamUseCase(DomainModule instance,
      GetTeamInteractor interactor) {
    // Throws a NullPointerException with this message when the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        instance.provideGetTeamUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
