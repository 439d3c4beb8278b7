/*
 * Builds GetAdsForMainScreenInteractor objects for Dagger from three providers it holds. get()
 * hands off to provideInstance, which takes one value from each provider and passes them in the
 * constructor's parameter order. create wraps a set of providers in a new factory. The last static
 * method builds an interactor directly from dependencies the caller already has, with no providers
 * involved.
 */
package es.belletor.domain.interactor.GetAds;

import dagger.internal.Factory;

import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.repository.AdRepository;

import javax.inject.Provider;

public final class GetAdsForMainScreenInteractor_Factory implements Factory<GetAdsForMainScreenInteractor> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<AdRepository> repositoryProvider;

  public GetAdsForMainScreenInteractor_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<AdRepository> repositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAdsForMainScreenInteractor get() {
    // Every call builds a brand-new interactor; the factory caches nothing, so any sharing of the
    // executor or repository depends on what the providers return.
    return provideInstance(postExecutionThreadProvider, executorProvider, repositoryProvider);
  }

  public static GetAdsForMainScreenInteractor provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<AdRepository> repositoryProvider) {
    // Values are taken in the order the constructor declares them: post-execution thread, thread
    // executor, then ad repository.
    return new GetAdsForMainScreenInteractor(
        postExecutionThreadProvider.get(), executorProvider.get(), repositoryProvider.get());
  }

  public static GetAdsForMainScreenInteractor_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<AdRepository> repositoryProvider) {
    // Only stores the providers; no provider is asked for a value until get() is called.
    return new GetAdsForMainScreenInteractor_Factory(
        postExecutionThreadProvider, executorProvider, repositoryProvider);
  }

  public static GetAdsForMainScreenInteractor newGetAdsForMainScreenInteractor(
      PostExecutionThread mPostExecutionThread, ThreadExecutor executor, AdRepository adRepository) {
    // Bypasses the providers, for callers that already hold all three dependencies.
    return new GetAdsForMainScreenInteractor(mPostExecutionThread, executor, adRepository);
  }
}
