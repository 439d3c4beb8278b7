package es.belletor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.data.repository.ClassificationDataRepository;
import es.belletor.domain.repository.ClassificationRepository;

import javax.inject.Provider;

/**
 * Yields ClassificationRepository objects by chaining a provider and the module. get() calls
 * provideInstance, which obtains a ClassificationDataRepository from
 * classificationRepositoryProvider and runs it through DataModule.provideClassificationRepository
 * with a null check. Despite its name, the field holds a provider of the data-layer class, not of
 * the domain interface. Each call repeats the whole path without caching.
 */
public final class DataModule_ProvideClassificationRepositoryFactory
    implements Factory<ClassificationRepository> {
  private final DataModule module;

  private final Provider<ClassificationDataRepository> classificationRepositoryProvider;

  public DataModule_ProvideClassificationRepositoryFactory(DataModule module,
      Provider<ClassificationDataRepository> classificationRepositoryProvider) {
    this.module = module;
    this.classificationRepositoryProvider = classificationRepositoryProvider;
  }

  @Override
  public ClassificationRepository get() {
    return provideInstance(module, classificationRepositoryProvider);
  }

  public static ClassificationRepository provideInstance(DataModule module,
      Provider<ClassificationDataRepository> classificationRepositoryProvider) {
    // provideClassificationRepository returns its argument, so the object from the provider is
    // exactly the object returned here.
    return proxyProvideClassificationRepository(module, classificationRepositoryProvider.get());
  }

  public static DataModule_ProvideClassificationRepositoryFactory create(
      DataModule module,
      Provider<ClassificationDataRepository> classificationRepositoryProvider) {
    return new DataModule_ProvideClassificationRepositoryFactory(
        module, classificationRepositoryProvider);
  }

  public static ClassificationRepository proxyProvideClassificationRepository(
      DataModule instance, ClassificationDataRepository classificationRepository) {
    // Any null from the module method becomes a NullPointerException carrying this message,
    // because the method lacks @Nullable.
    return Preconditions.checkNotNull(
        instance.provideClassificationRepository(classificationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
