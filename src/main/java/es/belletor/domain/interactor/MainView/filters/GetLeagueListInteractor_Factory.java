/*
 * Builds GetLeagueListInteractor objects for dependency injection from three providers. The
 * constructor only keeps the providers. get delegates to provideInstance, which calls each
 * provider's get once, in the order post-execution thread, executor, repository, and passes the
 * results to the interactor's constructor. create wraps a set of providers in a factory, and
 * newGetLeagueListInteractor skips providers and builds from instances that are already available.
 */
package es.belletor.domain.interactor.MainView.filters;

import dagger.internal.Factory;

import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.repository.LeagueRepository;

import javax.inject.Provider;

public final class GetLeagueListInteractor_Factory implements Factory<GetLeagueListInteractor> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<LeagueRepository> leagueRepositoryProvider;

  public GetLeagueListInteractor_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<LeagueRepository> leagueRepositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.executorProvider = executorProvider;
    this.leagueRepositoryProvider = leagueRepositoryProvider;
  }

  /**
   * Nothing is cached at this level, so two calls return two distinct interactors, each with its
   * own stored callback. Whether the dependencies inside them are shared depends on what the
   * providers return.
   */
  @Override
  public GetLeagueListInteractor get() {
    return provideInstance(
        postExecutionThreadProvider, executorProvider, leagueRepositoryProvider);
  }

  public static GetLeagueListInteractor provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<LeagueRepository> leagueRepositoryProvider) {
    return new GetLeagueListInteractor(
        postExecutionThreadProvider.get(),
        executorProvider.get(),
        leagueRepositoryProvider.get());
  }

  public static GetLeagueListInteractor_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<LeagueRepository> leagueRepositoryProvider) {
    return new GetLeagueListInteractor_Factory(
        postExecutionThreadProvider, executorProvider, leagueRepositoryProvider);
  }

  public static GetLeagueListInteractor newGetLeagueListInteractor(
      PostExecutionThread postExecutionThread,
      ThreadExecutor threadExecutor,
      LeagueRepository leagueRepository) {
    return new GetLeagueListInteractor(postExecutionThread, threadExecutor, leagueRepository);
  }
}
