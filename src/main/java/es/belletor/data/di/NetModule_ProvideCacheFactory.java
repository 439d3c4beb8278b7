/*
 * Builds the response Cache on request. get() passes the Context from contextProvider to
 * NetModule.provideCache and rejects a null result. The factory stores nothing it produces, so
 * every get() builds a new Cache object over the same directory.
 */
package es.belletor.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideCacheFactory(
      NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, contextProvider);
  }

  public static Cache provideInstance(
      NetModule module, Provider<Context> contextProvider) {
    // The Context is resolved at call time, not at construction, so the factory can be made before
    // a Context exists.
    return proxyProvideCache(module, contextProvider.get());
  }

  public static NetModule_ProvideCacheFactory create(
      NetModule module, Provider<Context> contextProvider) {
    return new NetModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache proxyProvideCache(NetModule instance, Context context) {
    // provideCache is not @Nullable, so a null return is turned into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideCache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
