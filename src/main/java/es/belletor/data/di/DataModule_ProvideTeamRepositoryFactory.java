package es.belletor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.data.repository.TeamMockRepository;
import es.belletor.domain.repository.TeamRepository;

import javax.inject.Provider;

/**
 * Provides TeamRepository, backed by TeamMockRepository. get() calls provideInstance, which draws
 * a TeamMockRepository from its provider and passes it to DataModule.provideTeamRepository,
 * checking that the result is not null. The static methods let callers skip the factory instance.
 * Results are not stored, so every get() repeats the provider and module calls.
 */
public final class DataModule_ProvideTeamRepositoryFactory implements Factory<TeamRepository> {
  private final DataModule module;

  private final Provider<TeamMockRepository> teamMockRepositoryProvider;

  public DataModule_ProvideTeamRepositoryFactory(DataModule module,
      Provider<TeamMockRepository> teamMockRepositoryProvider) {
    this.module = module;
    this.teamMockRepositoryProvider = teamMockRepositoryProvider;
  }

  @Override
  public TeamRepository get() {
    return provideInstance(module, teamMockRepositoryProvider);
  }

  public static TeamRepository provideInstance(DataModule module,
      Provider<TeamMockRepository> teamMockRepositoryProvider) {
    // The mock repository is fetched before the module call, so its construction happens on every
    // get() unless the provider reuses an instance.
    return proxyProvideTeamRepository(module, teamMockRepositoryProvider.get());
  }

  public static DataModule_ProvideTeamRepositoryFactory create(
      DataModule module, Provider<TeamMockRepository> teamMockRepositoryProvider) {
    return new DataModule_ProvideTeamRepositoryFactory(module, teamMockRepositoryProvider);
  }

  public static TeamRepository proxyProvideTeamRepository(
      DataModule instance, TeamMockRepository teamMockRepository) {
    // A null from the non-@Nullable module method surfaces as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideTeamRepository(teamMockRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
