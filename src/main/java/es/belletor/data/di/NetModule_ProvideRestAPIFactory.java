package es.belletor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.data.network.RestAPIService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Yields the RestAPIService proxy. get() pulls an OkHttpClient from clientProvider and hands it to
 * NetModule.provideRestAPI, which builds a Retrofit instance at the module's stored base URL and
 * creates the service. The base URL is held by the NetModule instance given to create, so that
 * module must be constructed with the intended URL before this factory is used.
 */
public final class NetModule_ProvideRestAPIFactory implements Factory<RestAPIService> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideRestAPIFactory(
      NetModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public RestAPIService get() {
    return provideInstance(module, clientProvider);
  }

  public static RestAPIService provideInstance(
      NetModule module, Provider<OkHttpClient> clientProvider) {
    // Every call builds a new Retrofit and a new proxy around whatever client the provider
    // returns.
    return proxyProvideRestAPI(module, clientProvider.get());
  }

  public static NetModule_ProvideRestAPIFactory create(
      NetModule module, Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideRestAPIFactory(module, clientProvider);
  }

  public static RestAPIService proxyProvideRestAPI(NetModule instance, OkHttpClient httpClient) {
    // provideRestAPI is not @Nullable, so a null service leads to a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        instance.provideRestAPI(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
