/*
 * Factory for ChannelDataRepository holding providers for the REST service, the channel mapper and
 * the Context. get() delegates to provideInstance, which resolves each provider in constructor
 * order and returns a new repository on every call, so nothing is shared between calls here.
 * create builds a factory from the three providers, and newChannelDataRepository constructs a
 * repository from resolved dependencies without providers.
 */
package es.belletor.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import es.belletor.data.entity.mapper.ChannelDataMapper;
import es.belletor.data.network.RestAPIService;

import javax.inject.Provider;

public final class ChannelDataRepository_Factory implements Factory<ChannelDataRepository> {
  private final Provider<RestAPIService> serviceProvider;

  private final Provider<ChannelDataMapper> channelMapperProvider;

  private final Provider<Context> contextProvider;

  public ChannelDataRepository_Factory(
      Provider<RestAPIService> serviceProvider,
      Provider<ChannelDataMapper> channelMapperProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.channelMapperProvider = channelMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelDataRepository get() {
    return provideInstance(serviceProvider, channelMapperProvider, contextProvider);
  }

  public static ChannelDataRepository provideInstance(
      Provider<RestAPIService> serviceProvider,
      Provider<ChannelDataMapper> channelMapperProvider,
      Provider<Context> contextProvider) {
    // Providers are resolved only here, so each get call sees whatever service, mapper and Context
    // the providers return at that moment.
    return new ChannelDataRepository(
        serviceProvider.get(), channelMapperProvider.get(), contextProvider.get());
  }

  public static ChannelDataRepository_Factory create(
      Provider<RestAPIService> serviceProvider,
      Provider<ChannelDataMapper> channelMapperProvider,
      Provider<Context> contextProvider) {
    return new ChannelDataRepository_Factory(serviceProvider, channelMapperProvider, contextProvider);
  }

  public static ChannelDataRepository newChannelDataRepository(
      RestAPIService service, ChannelDataMapper channelMapper, Context context) {
    return new ChannelDataRepository(service, channelMapper, context);
  }
}
