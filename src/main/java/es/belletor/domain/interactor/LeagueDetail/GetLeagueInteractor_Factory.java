/*
 * Builds GetLeagueInteractor instances for Dagger from three providers, given in the same order as
 * the interactor's constructor parameters. create wraps the providers in a factory, and get
 * delegates to provideInstance. provideInstance calls each provider's get once and passes the
 * results to the constructor. newGetLeagueInteractor skips the providers and builds from
 * dependencies already in hand.
 */
package es.belletor.domain.interactor.LeagueDetail;

import dagger.internal.Factory;

import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.repository.LeagueRepository;

import javax.inject.Provider;

/**
 * This class is an implementation of {@link Factory} that can provide instances of {@link
 * GetLeagueInteractor}.
 */
public final class GetLeagueInteractor_Factory implements Factory<GetLeagueInteractor> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<LeagueRepository> repositoryProvider;

  public GetLeagueInteractor_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<LeagueRepository> repositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLeagueInteractor get() {
    // Nothing is cached here, so two get calls return two distinct interactors, each with its own
    // stored id and callback.
    return provideInstance(
        postExecutionThreadProvider, executorProvider, repositoryProvider);
  }

  public static GetLeagueInteractor provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<LeagueRepository> repositoryProvider) {
    return new GetLeagueInteractor(
        postExecutionThreadProvider.get(), executorProvider.get(), repositoryProvider.get());
  }

  public static GetLeagueInteractor_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<LeagueRepository> repositoryProvider) {
    return new GetLeagueInteractor_Factory(
        postExecutionThreadProvider, executorProvider, repositoryProvider);
  }

  /**
   * Useful when the post-execution thread, executor and repository are already resolved objects
   * rather than providers.
   */
  public static GetLeagueInteractor newGetLeagueInteractor(
      PostExecutionThread postExecutionThread, ThreadExecutor executor,
      LeagueRepository leagueRepository) {
    return new GetLeagueInteractor(
        postExecutionThread, executor, leagueRepository);
  }
}
