/*
 * Builds SportDataRepository instances for dagger.internal.Factory from three javax.inject
 * Providers. Construction and create only store the Providers; provideInstance, reached through
 * get(), calls each of them once and builds a new repository from the results. Nothing is cached
 * between calls, so every get() produces a separate instance. newSportDataRepository builds a
 * repository from dependencies that are already resolved.
 */
package es.belletor.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import es.belletor.data.entity.mapper.SportDataMapper;
import es.belletor.data.network.RestAPIService;

import javax.inject.Provider;

public final class SportDataRepository_Factory
    implements Factory<SportDataRepository> {
  private final Provider<RestAPIService> serviceProvider;

  private final Provider<SportDataMapper> sportMapperProvider;

  private final Provider<Context> contextProvider;

  public SportDataRepository_Factory(Provider<RestAPIService> serviceProvider,
      Provider<SportDataMapper> sportMapperProvider, Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.sportMapperProvider = sportMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SportDataRepository get() {
    return provideInstance(serviceProvider, sportMapperProvider, contextProvider);
  }

  /**
   * Providers are read in the order the SportDataRepository constructor expects: service, mapper,
   * context.
   */
  public static SportDataRepository provideInstance(
      Provider<RestAPIService> serviceProvider, Provider<SportDataMapper> sportMapperProvider,
      Provider<Context> contextProvider) {
    return new SportDataRepository(serviceProvider.get(), sportMapperProvider.get(), contextProvider.get());
  }

  public static SportDataRepository_Factory create(
      Provider<RestAPIService> serviceProvider, Provider<SportDataMapper> sportMapperProvider,
      Provider<Context> contextProvider) {
    return new SportDataRepository_Factory(serviceProvider, sportMapperProvider, contextProvider);
  }

  /**
   * Takes the dependencies themselves rather than Providers and passes them through unchanged.
   */
  public static SportDataRepository newSportDataRepository(RestAPIService service,
      SportDataMapper sportMapper, Context context) {
    return new SportDataRepository(service, sportMapper, context);
  }
}
