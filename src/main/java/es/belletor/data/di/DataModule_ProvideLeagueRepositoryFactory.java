package es.belletor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.data.repository.LeagueDataRepository;
import es.belletor.domain.repository.LeagueRepository;

import javax.inject.Provider;

/**
 * Turns a provider of LeagueDataRepository into a source of LeagueRepository. get() goes through
 * provideInstance and then proxyProvideLeagueRepository, which calls
 * DataModule.provideLeagueRepository and rejects null. create is a thin wrapper around the
 * constructor, and both static paths can be used without a factory instance. No state is kept
 * beyond the module and the provider.
 */
public final class DataModule_ProvideLeagueRepositoryFactory implements Factory<LeagueRepository> {
  private final DataModule module;

  private final Provider<LeagueDataRepository> leagueDataRepositoryProvider;

  public DataModule_ProvideLeagueRepositoryFactory(DataModule module,
      Provider<LeagueDataRepository> leagueDataRepositoryProvider) {
    this.module = module;
    this.leagueDataRepositoryProvider = leagueDataRepositoryProvider;
  }

  @Override
  public LeagueRepository get() {
    return provideInstance(module, leagueDataRepositoryProvider);
  }

  public static LeagueRepository provideInstance(DataModule module,
      Provider<LeagueDataRepository> leagueDataRepositoryProvider) {
    // Every call fetches a fresh value from the provider, so whether the repository is shared
    // depends entirely on that provider.
    return proxyProvideLeagueRepository(module, leagueDataRepositoryProvider.get());
  }

  public static DataModule_ProvideLeagueRepositoryFactory create(
      DataModule module, Provider<LeagueDataRepository> leagueDataRepositoryProvider) {
    return new DataModule_ProvideLeagueRepositoryFactory(module, leagueDataRepositoryProvider);
  }

  public static LeagueRepository proxyProvideLeagueRepository(
      DataModule instance, LeagueDataRepository leagueDataRepository) {
    // checkNotNull turns a null from the non-@Nullable provider method into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideLeagueRepository(leagueDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
