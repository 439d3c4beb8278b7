package es.belletor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.data.repository.SportDataRepository;
import es.belletor.domain.repository.SportRepository;

import javax.inject.Provider;

/**
 * Delivers SportRepository by routing a SportDataRepository from its provider through
 * DataModule.provideSportRepository. get() forwards to the static provideInstance, which forwards
 * to proxyProvideSportRepository, where the null check is made. create and the constructor are
 * equivalent. The two final fields are the only state, and repeated calls repeat the lookup and
 * the module call.
 */
public final class DataModule_ProvideSportRepositoryFactory implements Factory<SportRepository> {
  private final DataModule module;

  private final Provider<SportDataRepository> sportDataRepositoryProvider;

  public DataModule_ProvideSportRepositoryFactory(DataModule module,
      Provider<SportDataRepository> sportDataRepositoryProvider) {
    this.module = module;
    this.sportDataRepositoryProvider = sportDataRepositoryProvider;
  }

  @Override
  public SportRepository get() {
    return provideInstance(module, sportDataRepositoryProvider);
  }

  public static SportRepository provideInstance(DataModule module,
      Provider<SportDataRepository> sportDataRepositoryProvider) {
    // Calls the provider once per invocation, so the result is shared only if that provider itself
    // hands back the same instance.
    return proxyProvideSportRepository(module, sportDataRepositoryProvider.get());
  }

  public static DataModule_ProvideSportRepositoryFactory create(
      DataModule module, Provider<SportDataRepository> sportDataRepositoryProvider) {
    return new DataModule_ProvideSportRepositoryFactory(module, sportDataRepositoryProvider);
  }

  public static SportRepository proxyProvideSportRepository(
      DataModule instance, SportDataRepository sportDataRepository) {
    // Because provideSportRepository is not @Nullable, checkNotNull throws a NullPointerException
    // with this message if it returns null.
    return Preconditions.checkNotNull(
        instance.provideSportRepository(sportDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
