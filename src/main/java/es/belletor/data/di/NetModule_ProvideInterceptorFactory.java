package es.belletor.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Creates the cache-header Interceptor by feeding a Context from contextProvider into
 * NetModule.provideInterceptor. The module method returns an anonymous class that keeps that
 * Context and reads connectivity and resource values on every intercepted request, not when it is
 * created. No instance is kept here, so each get() yields a new interceptor.
 */
public final class NetModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideInterceptorFactory(
      NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, contextProvider);
  }

  public static Interceptor provideInstance(
      NetModule module, Provider<Context> contextProvider) {
    // The Context fetched here is the one the interceptor keeps for its network and resource
    // lookups.
    return proxyProvideInterceptor(module, contextProvider.get());
  }

  public static NetModule_ProvideInterceptorFactory create(
      NetModule module, Provider<Context> contextProvider) {
    return new NetModule_ProvideInterceptorFactory(module, contextProvider);
  }

  public static Interceptor proxyProvideInterceptor(NetModule instance, Context context) {
    // A null from provideInterceptor, which is not @Nullable, becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideInterceptor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
