/*
 * Factory for ClassificationDataRepository keeping providers for the REST service, the
 * classification mapper and the Context. Instance get() forwards the stored providers to the
 * static provideInstance, which calls each provider's get and constructs a new repository per
 * call, so nothing is cached in this class. The static create wraps providers into a factory, and
 * newClassificationDataRepository skips providers and takes the resolved dependencies.
 */
package es.belletor.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import es.belletor.data.entity.mapper.ClassificationDataMapper;
import es.belletor.data.network.RestAPIService;

import javax.inject.Provider;

public final class ClassificationDataRepository_Factory
    implements Factory<ClassificationDataRepository> {
  private final Provider<RestAPIService> serviceProvider;

  private final Provider<ClassificationDataMapper> classificationDataMapperProvider;

  private final Provider<Context> contextProvider;

  public ClassificationDataRepository_Factory(
      Provider<RestAPIService> serviceProvider,
      Provider<ClassificationDataMapper> classificationDataMapperProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.classificationDataMapperProvider = classificationDataMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassificationDataRepository get() {
    // Delegating keeps a single construction path shared by get and any static caller of
    // provideInstance.
    return provideInstance(serviceProvider, classificationDataMapperProvider, contextProvider);
  }

  public static ClassificationDataRepository provideInstance(
      Provider<RestAPIService> serviceProvider,
      Provider<ClassificationDataMapper> classificationDataMapperProvider,
      Provider<Context> contextProvider) {
    // Provider order matches the constructor: service first, mapper second, Context third.
    return new ClassificationDataRepository(
        serviceProvider.get(), classificationDataMapperProvider.get(), contextProvider.get());
  }

  public static ClassificationDataRepository_Factory create(
      Provider<RestAPIService> serviceProvider,
      Provider<ClassificationDataMapper> classificationDataMapperProvider,
      Provider<Context> contextProvider) {
    return new ClassificationDataRepository_Factory(
        serviceProvider, classificationDataMapperProvider, contextProvider);
  }

  /**
   * Builds a repository from dependencies already in hand, with no provider lookups.
   */
  public static ClassificationDataRepository newClassificationDataRepository(
      RestAPIService service, ClassificationDataMapper classificationDataMapper, Context context) {
    return new ClassificationDataRepository(service, classificationDataMapper, context);
  }
}
