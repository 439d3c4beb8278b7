/*
 * Supplies AdRepository through Dagger's Factory interface. get() takes an AdDataRepository from
 * the injected provider, passes it to DataModule.provideAdRepository and refuses a null result.
 * The static create and provideInstance helpers let a caller build either the factory or the value
 * directly. Nothing here keeps the result, so each get() asks the provider and the module again.
 */
package es.belletor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.data.repository.AdDataRepository;
import es.belletor.domain.repository.AdRepository;

import javax.inject.Provider;

public final class DataModule_ProvideAdRepositoryFactory
    implements Factory<AdRepository> {
  private final DataModule module;

  private final Provider<AdDataRepository> adDataRepositoryProvider;

  public DataModule_ProvideAdRepositoryFactory(DataModule module,
      Provider<AdDataRepository> adDataRepositoryProvider) {
    this.module = module;
    this.adDataRepositoryProvider = adDataRepositoryProvider;
  }

  @Override
  public AdRepository get() {
    return provideInstance(module, adDataRepositoryProvider);
  }

  public static AdRepository provideInstance(DataModule module,
      Provider<AdDataRepository> adDataRepositoryProvider) {
    return proxyProvideAdRepository(module, adDataRepositoryProvider.get());
  }

  public static DataModule_ProvideAdRepositoryFactory create(
      DataModule module, Provider<AdDataRepository> adDataRepositoryProvider) {
    return new DataModule_ProvideAdRepositoryFactory(module, adDataRepositoryProvider);
  }

  public static AdRepository proxyProvideAdRepository(DataModule instance, AdDataRepository adDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideAdRepository(adDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
