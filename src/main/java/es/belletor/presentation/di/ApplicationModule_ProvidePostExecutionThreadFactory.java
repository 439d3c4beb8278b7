/*
 * Dagger factory for PostExecutionThread. get delegates through provideInstance to the proxy,
 * which calls ApplicationModule.providePostExecutionThread. The factory keeps no instance, so each
 * get calls the module again.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.domain.executor.PostExecutionThread;

public final class ApplicationModule_ProvidePostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return provideInstance(module);
  }

  public static PostExecutionThread provideInstance(ApplicationModule module) {
    return proxyProvidePostExecutionThread(module);
  }

  public static ApplicationModule_ProvidePostExecutionThreadFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module);
  }

  public static PostExecutionThread proxyProvidePostExecutionThread(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providePostExecutionThread(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
