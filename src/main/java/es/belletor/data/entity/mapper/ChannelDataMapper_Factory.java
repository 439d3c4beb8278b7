/*
 * Dagger factory for ChannelDataMapper. Each call to get or provideInstance yields a fresh mapper,
 * while create always hands back the single static INSTANCE factory.
 */
package es.belletor.data.entity.mapper;

import dagger.internal.Factory;

public final class ChannelDataMapper_Factory implements Factory<ChannelDataMapper> {
  private static final ChannelDataMapper_Factory INSTANCE = new ChannelDataMapper_Factory();

  @Override
  public ChannelDataMapper get() {
    return provideInstance();
  }

  public static ChannelDataMapper provideInstance() {
    return new ChannelDataMapper();
  }

  public static ChannelDataMapper_Factory create() {
    return INSTANCE;
  }

  public static ChannelDataMapper newChannelDataMapper() {
    return new ChannelDataMapper();
  }
}
