/*
 * Factory for AdDataRepository that holds providers for the REST service, the ad mapper and the
 * Context. get() goes through provideInstance, which calls each provider's get in constructor
 * order and builds a new repository every time, so no instance is cached here. create wraps the
 * three providers in a new factory, and newAdDataRepository builds a repository directly from
 * dependencies already resolved.
 */
package es.belletor.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import es.belletor.data.entity.mapper.AdDataMapper;
import es.belletor.data.network.RestAPIService;

import javax.inject.Provider;

public final class AdDataRepository_Factory implements Factory<AdDataRepository> {
  private final Provider<RestAPIService> serviceProvider;

  private final Provider<AdDataMapper> adDataMapperProvider;

  private final Provider<Context> contextProvider;

  public AdDataRepository_Factory(
      Provider<RestAPIService> serviceProvider,
      Provider<AdDataMapper> adDataMapperProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.adDataMapperProvider = adDataMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdDataRepository get() {
    return provideInstance(serviceProvider, adDataMapperProvider, contextProvider);
  }

  public static AdDataRepository provideInstance(
      Provider<RestAPIService> serviceProvider,
      Provider<AdDataMapper> adDataMapperProvider,
      Provider<Context> contextProvider) {
    // Arguments follow the constructor's order of service, mapper, then Context; all three types
    // differ, so a swap would fail to compile.
    return new AdDataRepository(
        serviceProvider.get(), adDataMapperProvider.get(), contextProvider.get());
  }

  public static AdDataRepository_Factory create(
      Provider<RestAPIService> serviceProvider,
      Provider<AdDataMapper> adDataMapperProvider,
      Provider<Context> contextProvider) {
    return new AdDataRepository_Factory(serviceProvider, adDataMapperProvider, contextProvider);
  }

  public static AdDataRepository newAdDataRepository(
      RestAPIService service, AdDataMapper adDataMapper, Context context) {
    return new AdDataRepository(service, adDataMapper, context);
  }
}
