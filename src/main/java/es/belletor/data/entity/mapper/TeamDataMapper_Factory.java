/*
 * Dagger factory for TeamDataMapper. Each get or provideInstance call makes a new mapper, while
 * create returns the shared static INSTANCE factory.
 */
package es.belletor.data.entity.mapper;

import dagger.internal.Factory;

public final class TeamDataMapper_Factory implements Factory<TeamDataMapper> {
  private static final TeamDataMapper_Factory INSTANCE = new TeamDataMapper_Factory();

  @Override
  public TeamDataMapper get() {
    return provideInstance();
  }

  public static TeamDataMapper provideInstance() {
    return new TeamDataMapper();
  }

  public static TeamDataMapper_Factory create() {
    return INSTANCE;
  }

  public static TeamDataMapper newTeamDataMapper() {
    return new TeamDataMapper();
  }
}
