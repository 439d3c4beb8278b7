/*
 * Hands Dagger a GetLeagueListMatchUseCase produced by
 * DomainModule.provideGetLeagueListMatchUseCase. get() delegates to provideInstance, which
 * resolves an interactor from interactorProvider and sends it through the null-checking proxy. The
 * class stores only its constructor arguments, so any sharing of instances between requests comes
 * from the provider, not from the factory.
 */
package es.belletor.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.interactor.LeagueDetail.GetLeagueListMatchInteractor;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueListMatchUseCase;

import javax.inject.Provider;

public final class DomainModule_ProvideGetLeagueListMatchUseCaseFactory implements Factory<GetLeagueListMatchUseCase> {
  private final DomainModule module;

  private final Provider<GetLeagueListMatchInteractor> interactorProvider;

  public DomainModule_ProvideGetLeagueListMatchUseCaseFactory(
      DomainModule module,
      Provider<GetLeagueListMatchInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetLeagueListMatchUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Static, so it works on any module and provider pair. The interactor lookup and the module call
   * always happen together on each call.
   */
  public static GetLeagueListMatchUseCase provideInstance(
      DomainModule module,
      Provider<GetLeagueListMatchInteractor> interactorProvider) {
    return proxyProvideGetLeagueListMatchUseCase(module, interactorProvider.get());
  }

  public static DomainModule_ProvideGetLeagueListMatchUseCaseFactory create(
      DomainModule module,
      Provider<GetLeagueListMatchInteractor> interactorProvider) {
    return new DomainModule_ProvideGetLeagueListMatchUseCaseFactory(module, interactorProvider);
  }

  public static GetLeagueListMatchUseCase proxyProvideGetLeagueListMatchUseCase(
      DomainModule instance,
      GetLeagueListMatchInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetLeagueListMatchUseCase(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
