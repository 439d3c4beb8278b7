/*
 * Dagger factory for MatchDataMapper. Each get or provideInstance call builds a new mapper,
 * whereas create returns the one static INSTANCE factory shared across callers.
 */
package es.belletor.data.entity.mapper;

import dagger.internal.Factory;

public final class MatchDataMapper_Factory implements Factory<MatchDataMapper> {
  private static final MatchDataMapper_Factory INSTANCE = new MatchDataMapper_Factory();

  @Override
  public MatchDataMapper get() {
    return provideInstance();
  }

  public static MatchDataMapper provideInstance() {
    return new MatchDataMapper();
  }

  public static MatchDataMapper_Factory create() {
    return INSTANCE;
  }

  public static MatchDataMapper newMatchDataMapper() {
    return new MatchDataMapper();
  }
}
