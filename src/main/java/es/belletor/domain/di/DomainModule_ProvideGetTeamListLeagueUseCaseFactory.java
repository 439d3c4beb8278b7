/*
 * Produces GetTeamListLeagueUseCase values by passing a GetTeamListLeagueInteractor, fetched from
 * its provider, to DomainModule.provideGetTeamListLeagueUseCase. Control goes from get() to
 * provideInstance to proxyProvideGetTeamListLeagueUseCase, and the module's result is checked for
 * null before it is returned. The factory holds only the module and the provider, and it builds a
 * fresh result on each request.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.TeamDetail.GetTeamListLeagueInteractor;
import es.belletor.domain.interactor.TeamDetail.GetTeamListLeagueUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetTeamListLeagueUseCaseFactory implements Factory<GetTeamListLeagueUseCase> {
  private final DomainModule module;

  /**
   * Supplies the interactor argument, resolved once per get() call.
   */
  private final Provider<GetTeamListLeagueInteractor> interactorProvider;

  public DomainModule_ProvideGetTeamListLeagueUseCaseFactory(DomainModule module,
      Provider<GetTeamListLeagueInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetTeamListLeagueUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static GetTeamListLeagueUseCase provideInstance(DomainModule module,
      Provider<GetTeamListLeagueInteractor> interactorProvider) {
    // The interactor is obtained before the module method runs, so any failure while building it
    // is raised here first.
    return proxyProvideGetTeamListLeagueUseCase(module, interactorProvider.get());
  }

  public static DomainModule_ProvideGetTeamListLeagueUseCaseFactory create(DomainModule module,
      Provider<GetTeamListLeagueInteractor> interactorProvider) {
    return new DomainModule_ProvideGetTeamListLeagueUseCaseFactory(module, interactorProvider);
  }

  public static GetTeamListLeagueUseCase proxyProvideGetTeamListLeagueUseCase(DomainModule instance,
      GetTeamListLeagueInteractor interactor) {
    // Guards the non-@Nullable provide method: a null result raises a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideGetTeamListLeagueUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
