/*
 * Creates GetSportListInteractor objects for dependency injection. The factory keeps three
 * providers, and get delegates to the static provideInstance, which draws one value from each
 * provider and constructs a fresh interactor. create returns a factory over given providers, while
 * newGetSportListInteractor builds the interactor directly from already resolved dependencies. No
 * instance is kept, so each get call produces a new interactor.
 */
package es.belletor.domain.interactor.MainView.filters;

import dagger.internal.Factory;

import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.repository.SportRepository;

import javax.inject.Provider;

public final class GetSportListInteractor_Factory implements Factory<GetSportListInteractor> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<SportRepository> repositoryProvider;

  public GetSportListInteractor_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<SportRepository> repositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSportListInteractor get() {
    return provideInstance(postExecutionThreadProvider, executorProvider, repositoryProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the order
   * post-execution thread, executor, repository, each exactly once per call.
   */
  public static GetSportListInteractor provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<SportRepository> repositoryProvider) {
    return new GetSportListInteractor(
        postExecutionThreadProvider.get(), executorProvider.get(), repositoryProvider.get());
  }

  public static GetSportListInteractor_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<SportRepository> repositoryProvider) {
    return new GetSportListInteractor_Factory(
        postExecutionThreadProvider, executorProvider, repositoryProvider);
  }

  public static GetSportListInteractor newGetSportListInteractor(
      PostExecutionThread postExecutionThread,
      ThreadExecutor threadExecutor,
      SportRepository sportRepository) {
    return new GetSportListInteractor(postExecutionThread, threadExecutor, sportRepository);
  }
}
