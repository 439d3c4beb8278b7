/*
 * Factory for AdMockRepository; create always returns the one shared static factory, since it
 * holds no providers, while get and the static builders each construct a new repository.
 */
package es.belletor.data.repository;

import dagger.internal.Factory;

public final class AdMockRepository_Factory implements Factory<AdMockRepository> {
  private static final AdMockRepository_Factory INSTANCE = new AdMockRepository_Factory();

  @Override
  public AdMockRepository get() {
    return provideInstance();
  }

  public static AdMockRepository provideInstance() {
    return new AdMockRepository();
  }

  public static AdMockRepository_Factory create() {
    return INSTANCE;
  }

  public static AdMockRepository newAdMockRepository() {
    return new AdMockRepository();
  }
}
