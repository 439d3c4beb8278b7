/*
 * Dagger factory for SportDataMapper. The get and provideInstance methods return a newly built
 * mapper on every call, while create returns the single static INSTANCE factory.
 */
package es.belletor.data.entity.mapper;

import dagger.internal.Factory;

public final class SportDataMapper_Factory implements Factory<SportDataMapper> {
  private static final SportDataMapper_Factory INSTANCE = new SportDataMapper_Factory();

  @Override
  public SportDataMapper get() {
    return provideInstance();
  }

  public static SportDataMapper provideInstance() {
    return new SportDataMapper();
  }

  public static SportDataMapper_Factory create() {
    return INSTANCE;
  }

  public static SportDataMapper newSportDataMapper() {
    return new SportDataMapper();
  }
}
