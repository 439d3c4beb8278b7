/*
 * Dagger factory for AdDataMapper. The get, provideInstance and newAdDataMapper methods each build
 * a new mapper, while create returns the one shared factory held in INSTANCE.
 */
package es.belletor.data.entity.mapper;

import dagger.internal.Factory;

public final class AdDataMapper_Factory implements Factory<AdDataMapper> {
  private static final AdDataMapper_Factory INSTANCE = new AdDataMapper_Factory();

  @Override
  public AdDataMapper get() {
    return provideInstance();
  }

  public static AdDataMapper provideInstance() {
    return new AdDataMapper();
  }

  public static AdDataMapper_Factory create() {
    return INSTANCE;
  }

  public static AdDataMapper newAdDataMapper() {
    return new AdDataMapper();
  }
}
