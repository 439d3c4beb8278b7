/*
 * Builds LeagueMockRepository instances for the dagger.internal.Factory interface from three
 * javax.inject Providers. create only stores the Providers, so no dependency is fetched until
 * get(). Each get() goes through the static provideInstance, which calls every Provider once and
 * builds a new repository, so two get() calls yield two distinct instances.
 * newLeagueMockRepository skips the Providers and takes dependencies that are already resolved.
 */
package es.belletor.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import es.belletor.data.entity.mapper.LeagueDataMapper;
import es.belletor.data.network.RestAPIService;

import javax.inject.Provider;

public final class LeagueMockRepository_Factory
    implements Factory<LeagueMockRepository> {
  private final Provider<RestAPIService> serviceProvider;

  private final Provider<LeagueDataMapper> leagueDataMapperProvider;

  private final Provider<Context> contextProvider;

  public LeagueMockRepository_Factory(Provider<RestAPIService> serviceProvider,
      Provider<LeagueDataMapper> leagueDataMapperProvider, Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.leagueDataMapperProvider = leagueDataMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LeagueMockRepository get() {
    return provideInstance(serviceProvider, leagueDataMapperProvider, contextProvider);
  }

  /**
   * Providers are read in constructor order: service first, then the data mapper, then the
   * context.
   */
  public static LeagueMockRepository provideInstance(
      Provider<RestAPIService> serviceProvider,
      Provider<LeagueDataMapper> leagueDataMapperProvider,
      Provider<Context> contextProvider) {
    return new LeagueMockRepository(serviceProvider.get(), leagueDataMapperProvider.get(), contextProvider.get());
  }

  public static LeagueMockRepository_Factory create(
      Provider<RestAPIService> serviceProvider,
      Provider<LeagueDataMapper> leagueDataMapperProvider,
      Provider<Context> contextProvider) {
    return new LeagueMockRepository_Factory(serviceProvider, leagueDataMapperProvider, contextProvider);
  }

  /**
   * Bypasses the Providers: the given objects go to the constructor as they are.
   */
  public static LeagueMockRepository newLeagueMockRepository(RestAPIService service,
      LeagueDataMapper leagueDataMapper, Context context) {
    return new LeagueMockRepository(service, leagueDataMapper, context);
  }
}
