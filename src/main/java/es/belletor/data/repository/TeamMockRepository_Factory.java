/*
 * Builds TeamMockRepository instances for dagger.internal.Factory from Providers of the REST
 * service, the team data mapper and the Context. create and the constructor only keep the
 * Providers; nothing is resolved until get(), which goes through provideInstance. There each
 * Provider is called once and a new repository is constructed, so separate get() calls never share
 * an instance. newTeamMockRepository takes dependencies that are already resolved.
 */
package es.belletor.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import es.belletor.data.entity.mapper.TeamDataMapper;
import es.belletor.data.network.RestAPIService;

import javax.inject.Provider;

public final class TeamMockRepository_Factory
    implements Factory<TeamMockRepository> {
  private final Provider<RestAPIService> serviceProvider;

  private final Provider<TeamDataMapper> teamDataMapperProvider;

  private final Provider<Context> contextProvider;

  public TeamMockRepository_Factory(Provider<RestAPIService> serviceProvider,
      Provider<TeamDataMapper> teamDataMapperProvider, Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.teamDataMapperProvider = teamDataMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeamMockRepository get() {
    return provideInstance(serviceProvider, teamDataMapperProvider, contextProvider);
  }

  /**
   * The three Provider.get calls follow the constructor's argument order: service, mapper,
   * context.
   */
  public static TeamMockRepository provideInstance(
      Provider<RestAPIService> serviceProvider, Provider<TeamDataMapper> teamDataMapperProvider,
      Provider<Context> contextProvider) {
    return new TeamMockRepository(serviceProvider.get(), teamDataMapperProvider.get(), contextProvider.get());
  }

  public static TeamMockRepository_Factory create(
      Provider<RestAPIService> serviceProvider, Provider<TeamDataMapper> teamDataMapperProvider,
      Provider<Context> contextProvider) {
    return new TeamMockRepository_Factory(serviceProvider, teamDataMapperProvider, contextProvider);
  }

  /**
   * Skips the Providers and passes the given objects to the constructor as they are.
   */
  public static TeamMockRepository newTeamMockRepository(RestAPIService service,
      TeamDataMapper teamDataMapper, Context context) {
    return new TeamMockRepository(service, teamDataMapper, context);
  }
}
