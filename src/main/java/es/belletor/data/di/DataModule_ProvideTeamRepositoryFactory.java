package es.belletor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.data.repository.TeamMockRepository;
import es.belletor.domain.repository.TeamRepository;

import javax.inject.Provider;

/**
 * Supplies TeamRepository from a TeamMockRepository provider. Each get() resolves a new value from
 * that provider and passes it through DataModule.provideTeamRepository.
 */
public final class DataModule_ProvideTeamRepositoryFactory implements Factory<TeamRepository> {
  private final DataModule module;

  private final Provider<TeamMockRepository> teamDataRepositoryProvider;

  public DataModule_ProvideTeamRepositoryFactory(DataModule module,
      Provider<TeamMockRepository> teamDataRepositoryProvider) {
    this.module = module;
    this.teamDataRepositoryProvider = teamDataRepositoryProvider;
  }

  @Override
  public TeamRepository get() {
    return provideInstance(module, teamDataRepositoryProvider);
  }

  public static TeamRepository provideInstance(DataModule module,
      Provider<TeamMockRepository> teamDataRepositoryProvider) {
    return proxyProvideTeamRepository(module, teamDataRepositoryProvider.get());
  }

  public static DataModule_ProvideTeamRepositoryFactory create(
      DataModule module, Provider<TeamMockRepository> teamDataRepositoryProvider) {
    return new DataModule_ProvideTeamRepositoryFactory(module, teamDataRepositoryProvider);
  }

  /**
   * Static, so it can be called with a TeamMockRepository in hand. A null return throws
   * NullPointerException with the message below.
   */
  public static TeamRepository proxyProvideTeamRepository(
      DataModule instance, TeamMockRepository teamDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideTeamRepository(teamDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
