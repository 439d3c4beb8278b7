/*
 * Builds GetChannelMapInteractor instances for Dagger from three providers, ordered like the
 * interactor's constructor parameters. create wraps the providers in a factory, and get delegates
 * to provideInstance. provideInstance resolves each provider once per call and constructs a fresh
 * interactor. newGetChannelMapInteractor builds one directly from resolved dependencies.
 */
package es.belletor.domain.interactor.MainView;

import dagger.internal.Factory;

import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.repository.ChannelRepository;

import javax.inject.Provider;

/**
 * This class is an implementation of {@link Factory} that can provide instances of {@link
 * GetChannelMapInteractor}.
 */
public final class GetChannelMapInteractor_Factory
    implements Factory<GetChannelMapInteractor> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<ChannelRepository> repositoryProvider;

  public GetChannelMapInteractor_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<ChannelRepository> repositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChannelMapInteractor get() {
    // Nothing is cached, so each get returns a separate interactor whose saved callback is
    // independent of the others.
    return provideInstance(
        postExecutionThreadProvider, executorProvider, repositoryProvider);
  }

  public static GetChannelMapInteractor provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<ChannelRepository> repositoryProvider) {
    // This call compiles despite the interactor's package-private constructor because this factory
    // lives in the same package.
    return new GetChannelMapInteractor(
        postExecutionThreadProvider.get(), executorProvider.get(), repositoryProvider.get());
  }

  public static GetChannelMapInteractor_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<ChannelRepository> repositoryProvider) {
    return new GetChannelMapInteractor_Factory(
        postExecutionThreadProvider, executorProvider, repositoryProvider);
  }

  /**
   * Takes already-resolved objects in constructor order and forwards them unchanged to the
   * package-private constructor.
   */
  public static GetChannelMapInteractor newGetChannelMapInteractor(
      PostExecutionThread postExecutionThread, ThreadExecutor executor,
      ChannelRepository channelRepository) {
    return new GetChannelMapInteractor(
        postExecutionThread, executor, channelRepository);
  }
}
