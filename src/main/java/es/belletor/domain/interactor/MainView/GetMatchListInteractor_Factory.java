/*
 * Builds GetMatchListInteractor instances for Dagger from three providers, ordered like the
 * interactor's constructor parameters. create wraps the providers in a factory, and get delegates
 * to provideInstance. provideInstance resolves each provider once per call and constructs a new
 * interactor. newGetMatchListInteractor builds one directly from resolved dependencies.
 */
package es.belletor.domain.interactor.MainView;

import dagger.internal.Factory;

import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.repository.MatchRepository;

import javax.inject.Provider;

/**
 * This class is an implementation of {@link Factory} that can provide instances of {@link
 * GetMatchListInteractor}.
 */
public final class GetMatchListInteractor_Factory implements Factory<GetMatchListInteractor> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<MatchRepository> matchRepositoryProvider;

  public GetMatchListInteractor_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<MatchRepository> matchRepositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.executorProvider = executorProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  @Override public GetMatchListInteractor get() {
    // No instance is cached, so each call yields an interactor whose date, sport id, flag and
    // callback fields are independent.
    return provideInstance(postExecutionThreadProvider, executorProvider, matchRepositoryProvider);
  }

  public static GetMatchListInteractor provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<MatchRepository> matchRepositoryProvider) {
    return new GetMatchListInteractor(postExecutionThreadProvider.get(), executorProvider.get(),
        matchRepositoryProvider.get());
  }

  public static GetMatchListInteractor_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<MatchRepository> matchRepositoryProvider) {
    return new GetMatchListInteractor_Factory(postExecutionThreadProvider, executorProvider,
        matchRepositoryProvider);
  }

  /**
   * Takes already-resolved objects in constructor order and passes them straight to the public
   * constructor.
   */
  public static GetMatchListInteractor newGetMatchListInteractor(
      PostExecutionThread postExecutionThread, ThreadExecutor executor,
      MatchRepository matchRepository) {
    return new GetMatchListInteractor(postExecutionThread, executor, matchRepository);
  }
}
