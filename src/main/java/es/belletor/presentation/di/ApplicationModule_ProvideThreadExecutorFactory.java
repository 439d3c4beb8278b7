/*
 * Dagger factory for ThreadExecutor. On each get it takes a JobExecutor from executorProvider and
 * passes it to ApplicationModule.provideThreadExecutor, whose result it returns. create builds the
 * factory, and proxyProvideThreadExecutor performs the module call with a null check.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.data.executor.JobExecutor;
import es.belletor.domain.executor.ThreadExecutor;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory
    implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  /**
   * The provider is held rather than a JobExecutor, so the executor is fetched only when get is
   * called.
   */
  private final Provider<JobExecutor> executorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(
      ApplicationModule module, Provider<JobExecutor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provideInstance(module, executorProvider);
  }

  public static ThreadExecutor provideInstance(
      ApplicationModule module, Provider<JobExecutor> executorProvider) {
    // The provider is queried on every call, so whether the same JobExecutor comes back depends on
    // how that provider is scoped.
    return proxyProvideThreadExecutor(module, executorProvider.get());
  }

  public static ApplicationModule_ProvideThreadExecutorFactory create(
      ApplicationModule module, Provider<JobExecutor> executorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, executorProvider);
  }

  /**
   * A null result from the module throws NullPointerException with this message.
   */
  public static ThreadExecutor proxyProvideThreadExecutor(
      ApplicationModule instance, JobExecutor executor) {
    return Preconditions.checkNotNull(
        instance.provideThreadExecutor(executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
