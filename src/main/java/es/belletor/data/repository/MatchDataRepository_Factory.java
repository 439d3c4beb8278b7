/*
 * Builds MatchDataRepository instances for dagger.internal.Factory from Providers of the REST
 * service, the match mapper and the Context. create and the constructor only keep the Providers;
 * they are first called inside provideInstance, which get() uses. Each get() therefore resolves
 * all three dependencies again and returns a new repository. newMatchDataRepository builds one
 * directly from dependencies the caller already has.
 */
package es.belletor.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import es.belletor.data.entity.mapper.MatchDataMapper;
import es.belletor.data.network.RestAPIService;

import javax.inject.Provider;

public final class MatchDataRepository_Factory
    implements Factory<MatchDataRepository> {
  private final Provider<RestAPIService> serviceProvider;

  private final Provider<MatchDataMapper> matchMapperProvider;

  private final Provider<Context> contextProvider;

  public MatchDataRepository_Factory(Provider<RestAPIService> serviceProvider,
      Provider<MatchDataMapper> matchMapperProvider, Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.matchMapperProvider = matchMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MatchDataRepository get() {
    return provideInstance(serviceProvider, matchMapperProvider, contextProvider);
  }

  /**
   * Calls each Provider's get() once, in constructor order, and passes the results straight to the
   * constructor.
   */
  public static MatchDataRepository provideInstance(
      Provider<RestAPIService> serviceProvider, Provider<MatchDataMapper> matchMapperProvider,
      Provider<Context> contextProvider) {
    return new MatchDataRepository(serviceProvider.get(), matchMapperProvider.get(), contextProvider.get());
  }

  public static MatchDataRepository_Factory create(
      Provider<RestAPIService> serviceProvider, Provider<MatchDataMapper> matchMapperProvider,
      Provider<Context> contextProvider) {
    return new MatchDataRepository_Factory(serviceProvider, matchMapperProvider, contextProvider);
  }

  /**
   * No Providers involved: the given objects are handed to the constructor unchanged.
   */
  public static MatchDataRepository newMatchDataRepository(RestAPIService service,
      MatchDataMapper matchMapper, Context context) {
    return new MatchDataRepository(service, matchMapper, context);
  }
}
