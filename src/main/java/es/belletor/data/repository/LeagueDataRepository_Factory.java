/*
 * Factory for LeagueDataRepository storing providers for the REST service, the league mapper and
 * the Context. get() hands them to the static provideInstance, which calls each provider's get and
 * builds a new repository on every call, so this factory does no caching of its own. create wraps
 * three providers into a factory, and newLeagueDataRepository constructs the repository directly
 * from resolved dependencies.
 */
package es.belletor.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import es.belletor.data.entity.mapper.LeagueDataMapper;
import es.belletor.data.network.RestAPIService;

import javax.inject.Provider;

public final class LeagueDataRepository_Factory implements Factory<LeagueDataRepository> {
  private final Provider<RestAPIService> serviceProvider;

  private final Provider<LeagueDataMapper> leagueDataMapperProvider;

  private final Provider<Context> contextProvider;

  public LeagueDataRepository_Factory(
      Provider<RestAPIService> serviceProvider,
      Provider<LeagueDataMapper> leagueDataMapperProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.leagueDataMapperProvider = leagueDataMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LeagueDataRepository get() {
    return provideInstance(serviceProvider, leagueDataMapperProvider, contextProvider);
  }

  public static LeagueDataRepository provideInstance(
      Provider<RestAPIService> serviceProvider,
      Provider<LeagueDataMapper> leagueDataMapperProvider,
      Provider<Context> contextProvider) {
    // Each provider is asked only when a repository is built, not when the factory is created, so
    // dependency lookup waits until get.
    return new LeagueDataRepository(
        serviceProvider.get(), leagueDataMapperProvider.get(), contextProvider.get());
  }

  public static LeagueDataRepository_Factory create(
      Provider<RestAPIService> serviceProvider,
      Provider<LeagueDataMapper> leagueDataMapperProvider,
      Provider<Context> contextProvider) {
    return new LeagueDataRepository_Factory(serviceProvider, leagueDataMapperProvider, contextProvider);
  }

  public static LeagueDataRepository newLeagueDataRepository(
      RestAPIService service, LeagueDataMapper leagueDataMapper, Context context) {
    return new LeagueDataRepository(service, leagueDataMapper, context);
  }
}
