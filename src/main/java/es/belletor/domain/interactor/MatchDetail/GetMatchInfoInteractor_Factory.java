/*
 * Creates GetMatchInfoInteractor objects for dependency injection from three providers. get
 * delegates to provideInstance, which takes one value each from the post-execution-thread,
 * executor and repository providers, in that order, and constructs a new interactor. create builds
 * a factory around given providers, and newGetMatchInfoInteractor constructs the interactor from
 * instances that are already available.
 */
package es.belletor.domain.interactor.MatchDetail;

import dagger.internal.Factory;

import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.repository.MatchRepository;

import javax.inject.Provider;

public final class GetMatchInfoInteractor_Factory implements Factory<GetMatchInfoInteractor> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<MatchRepository> repositoryProvider;

  public GetMatchInfoInteractor_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<MatchRepository> repositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMatchInfoInteractor get() {
    return provideInstance(postExecutionThreadProvider, executorProvider, repositoryProvider);
  }

  /**
   * Each call builds a separate interactor. Because date, programIds and callback live in the
   * interactor's fields, separately built interactors do not overwrite each other's request
   * arguments.
   */
  public static GetMatchInfoInteractor provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<MatchRepository> repositoryProvider) {
    return new GetMatchInfoInteractor(
        postExecutionThreadProvider.get(), executorProvider.get(), repositoryProvider.get());
  }

  public static GetMatchInfoInteractor_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<MatchRepository> repositoryProvider) {
    return new GetMatchInfoInteractor_Factory(
        postExecutionThreadProvider, executorProvider, repositoryProvider);
  }

  public static GetMatchInfoInteractor newGetMatchInfoInteractor(
      PostExecutionThread postExecutionThread,
      ThreadExecutor threadExecutor,
      MatchRepository matchRepository) {
    return new GetMatchInfoInteractor(postExecutionThread, threadExecutor, matchRepository);
  }
}
