/*
 * Factory that builds RepositoryErrorBundle instances around an Exception taken from a Provider.
 * get() delegates to provideInstance, which calls the provider's get each time and wraps the
 * result in a new bundle. create wraps a provider in a new factory, and newRepositoryErrorBundle
 * builds a bundle directly from an exception.
 */
package es.belletor.data.exception;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryErrorBundle_Factory implements Factory<RepositoryErrorBundle> {
  private final Provider<Exception> exceptionProvider;

  public RepositoryErrorBundle_Factory(Provider<Exception> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public RepositoryErrorBundle get() {
    return provideInstance(exceptionProvider);
  }

  public static RepositoryErrorBundle provideInstance(Provider<Exception> exceptionProvider) {
    return new RepositoryErrorBundle(exceptionProvider.get());
  }

  public static RepositoryErrorBundle_Factory create(Provider<Exception> exceptionProvider) {
    return new RepositoryErrorBundle_Factory(exceptionProvider);
  }

  public static RepositoryErrorBundle newRepositoryErrorBundle(Exception exception) {
    return new RepositoryErrorBundle(exception);
  }
}
