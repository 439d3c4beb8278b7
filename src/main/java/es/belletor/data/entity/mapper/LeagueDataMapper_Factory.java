/*
 * Dagger factory for LeagueDataMapper. Both get and provideInstance build a new mapper on each
 * call, while create returns the single shared factory stored in INSTANCE.
 */
package es.belletor.data.entity.mapper;

import dagger.internal.Factory;

public final class LeagueDataMapper_Factory implements Factory<LeagueDataMapper> {
  private static final LeagueDataMapper_Factory INSTANCE = new LeagueDataMapper_Factory();

  @Override
  public LeagueDataMapper get() {
    return provideInstance();
  }

  public static LeagueDataMapper provideInstance() {
    return new LeagueDataMapper();
  }

  public static LeagueDataMapper_Factory create() {
    return INSTANCE;
  }

  public static LeagueDataMapper newLeagueDataMapper() {
    return new LeagueDataMapper();
  }
}
