package es.belletor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.data.repository.MatchDataRepository;
import es.belletor.domain.repository.MatchRepository;

import javax.inject.Provider;

/**
 * Resolves MatchRepository by asking matchDataRepositoryProvider for a MatchDataRepository and
 * passing it to DataModule.provideMatchRepository. get(), provideInstance and
 * proxyProvideMatchRepository form one call chain, with the null check at the end. The factory is
 * immutable after construction and stores no produced repository, so each get() runs the chain
 * again.
 */
public final class DataModule_ProvideMatchRepositoryFactory implements Factory<MatchRepository> {
  private final DataModule module;

  private final Provider<MatchDataRepository> matchDataRepositoryProvider;

  public DataModule_ProvideMatchRepositoryFactory(DataModule module,
      Provider<MatchDataRepository> matchDataRepositoryProvider) {
    this.module = module;
    this.matchDataRepositoryProvider = matchDataRepositoryProvider;
  }

  @Override
  public MatchRepository get() {
    return provideInstance(module, matchDataRepositoryProvider);
  }

  public static MatchRepository provideInstance(DataModule module,
      Provider<MatchDataRepository> matchDataRepositoryProvider) {
    // Pulling the dependency first means provideMatchRepository always receives an already built
    // MatchDataRepository.
    return proxyProvideMatchRepository(module, matchDataRepositoryProvider.get());
  }

  public static DataModule_ProvideMatchRepositoryFactory create(
      DataModule module, Provider<MatchDataRepository> matchDataRepositoryProvider) {
    return new DataModule_ProvideMatchRepositoryFactory(module, matchDataRepositoryProvider);
  }

  public static MatchRepository proxyProvideMatchRepository(
      DataModule instance, MatchDataRepository matchDataRepository) {
    // A null from the module method is reported as a NullPointerException with this message, since
    // the method is not declared @Nullable.
    return Preconditions.checkNotNull(
        instance.provideMatchRepository(matchDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
