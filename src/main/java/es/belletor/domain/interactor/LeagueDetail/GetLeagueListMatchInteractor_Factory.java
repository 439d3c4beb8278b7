/*
 * Builds GetLeagueListMatchInteractor instances for Dagger from three providers, ordered like the
 * interactor's constructor parameters. create wraps the providers in a factory, and get delegates
 * to the static provideInstance. provideInstance resolves each provider once per call and
 * constructs a fresh interactor from the results. newGetLeagueListMatchInteractor builds one
 * directly from resolved dependencies, without any providers.
 */
package es.belletor.domain.interactor.LeagueDetail;

import dagger.internal.Factory;

import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.repository.MatchRepository;

import javax.inject.Provider;

/**
 * This class is an implementation of {@link Factory} that can provide instances of {@link
 * GetLeagueListMatchInteractor}.
 */
public final class GetLeagueListMatchInteractor_Factory
    implements Factory<GetLeagueListMatchInteractor> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<MatchRepository> matchRepositoryProvider;

  public GetLeagueListMatchInteractor_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<MatchRepository> matchRepositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.executorProvider = executorProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  @Override
  public GetLeagueListMatchInteractor get() {
    // No instance is kept between calls, so every get yields a new interactor with its own
    // callback and league id fields.
    return provideInstance(
        postExecutionThreadProvider, executorProvider, matchRepositoryProvider);
  }

  public static GetLeagueListMatchInteractor provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<MatchRepository> matchRepositoryProvider) {
    return new GetLeagueListMatchInteractor(
        postExecutionThreadProvider.get(),
        executorProvider.get(),
        matchRepositoryProvider.get());
  }

  public static GetLeagueListMatchInteractor_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<MatchRepository> matchRepositoryProvider) {
    return new GetLeagueListMatchInteractor_Factory(
        postExecutionThreadProvider, executorProvider, matchRepositoryProvider);
  }

  /**
   * Takes already-resolved objects in the same order as the constructor and simply forwards them
   * to it.
   */
  public static GetLeagueListMatchInteractor newGetLeagueListMatchInteractor(
      PostExecutionThread postExecutionThread, ThreadExecutor executor,
      MatchRepository matchRepository) {
    return new GetLeagueListMatchInteractor(
        postExecutionThread, executor, matchRepository);
  }
}
