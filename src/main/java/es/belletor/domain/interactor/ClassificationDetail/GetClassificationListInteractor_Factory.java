/*
 * Builds GetClassificationListInteractor objects for injection from three providers: the
 * post-execution thread, the thread executor and the classification repository. get() resolves all
 * three through provideInstance and calls the interactor's constructor with them, returning a new
 * object on every call. newGetClassificationListInteractor does the same construction for callers
 * that already hold the three dependencies. The interactor stores its callback and league id in
 * fields, and this factory keeps no instance between calls.
 */
package es.belletor.domain.interactor.ClassificationDetail;

import dagger.internal.Factory;

import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.repository.ClassificationRepository;

import javax.inject.Provider;

public final class GetClassificationListInteractor_Factory implements Factory<GetClassificationListInteractor> {
  /**
   * The three providers are stored in constructor-parameter order: post-execution thread,
   * executor, repository. provideInstance relies on this order when it calls the interactor's
   * constructor.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<ClassificationRepository> classificationListRepositoryProvider;

  public GetClassificationListInteractor_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<ClassificationRepository> classificationListRepositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.executorProvider = executorProvider;
    this.classificationListRepositoryProvider = classificationListRepositoryProvider;
  }

  @Override
  public GetClassificationListInteractor get() {
    return provideInstance(postExecutionThreadProvider, executorProvider, classificationListRepositoryProvider);
  }

  public static GetClassificationListInteractor provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<ClassificationRepository> classificationListRepositoryProvider) {
    // Each provider is resolved here, once per call, in argument order. If any provider throws, no
    // interactor is created.
    return new GetClassificationListInteractor(postExecutionThreadProvider.get(), executorProvider.get(), classificationListRepositoryProvider.get());
  }

  public static GetClassificationListInteractor_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<ClassificationRepository> classificationListRepositoryProvider) {
    // Only wraps the providers; none of them is called until get().
    return new GetClassificationListInteractor_Factory(postExecutionThreadProvider, executorProvider, classificationListRepositoryProvider);
  }

  /**
   * Builds the interactor directly from ready instances, skipping the providers entirely.
   */
  public static GetClassificationListInteractor newGetClassificationListInteractor(PostExecutionThread postExecutionThread,
      ThreadExecutor executor,
      ClassificationRepository classificationListRepository) {
    return new GetClassificationListInteractor(postExecutionThread, executor, classificationListRepository);
  }
}
