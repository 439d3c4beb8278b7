/*
 * Produces ChannelRepository on demand. get() delegates to the static provideInstance, which pulls
 * a ChannelDataRepository from its provider and hands it to DataModule.provideChannelRepository
 * through proxyProvideChannelRepository. The class holds only the module and the provider and
 * never stores a created repository, so sharing one instance has to come from the provider passed
 * to create.
 */
package es.belletor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.data.repository.ChannelDataRepository;
import es.belletor.domain.repository.ChannelRepository;

import javax.inject.Provider;

public final class DataModule_ProvideChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final DataModule module;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  public DataModule_ProvideChannelRepositoryFactory(DataModule module,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    this.module = module;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
  }

  @Override
  public ChannelRepository get() {
    return provideInstance(module, channelDataRepositoryProvider);
  }

  public static ChannelRepository provideInstance(DataModule module,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    // The dependency is resolved before the module method runs, so a failure inside the provider
    // surfaces here, before provideChannelRepository is called.
    return proxyProvideChannelRepository(module, channelDataRepositoryProvider.get());
  }

  public static DataModule_ProvideChannelRepositoryFactory create(
      DataModule module, Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    return new DataModule_ProvideChannelRepositoryFactory(module, channelDataRepositoryProvider);
  }

  public static ChannelRepository proxyProvideChannelRepository(
      DataModule instance, ChannelDataRepository channelDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideChannelRepository(channelDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
