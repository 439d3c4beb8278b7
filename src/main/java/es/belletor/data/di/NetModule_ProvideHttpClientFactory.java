package es.belletor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Assembles the OkHttpClient from two other bindings. get() resolves a Cache and an Interceptor
 * from their providers and passes both to NetModule.provideHttpClient, then checks the result for
 * null. The order of the arguments matters: the second one becomes the interceptor registered at
 * both network and application level.
 */
public final class NetModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  public NetModule_ProvideHttpClientFactory(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient provideInstance(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider) {
    // The cache is resolved before the interceptor, so a failure building the cache stops the
    // chain before the interceptor is created.
    return proxyProvideHttpClient(module, cacheProvider.get(), interceptorProvider.get());
  }

  public static NetModule_ProvideHttpClientFactory create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider) {
    return new NetModule_ProvideHttpClientFactory(module, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient proxyProvideHttpClient(
      NetModule instance, Cache cache, Interceptor cacheInterceptor) {
    // Because provideHttpClient is not @Nullable, a null result raises a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideHttpClient(cache, cacheInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
