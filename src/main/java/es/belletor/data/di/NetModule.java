/*
 * Builds the HTTP stack behind the REST service. A Context supplies the cache directory, the cache
 * size and the cache timing values. The cache and a header-rewriting interceptor are combined into
 * an OkHttpClient, and Retrofit wraps that client into RestAPIService at the base URL given to the
 * constructor. Only the Cache binding is @Singleton, so every client built from this module writes
 * to the same "responses" directory.
 */
package es.belletor.data.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import es.belletor.data.R;
import es.belletor.data.network.RestAPIService;
import es.belletor.data.utils.DataUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so the constructor argument must
     * end with a slash.
     */
    private final String baseUrl;

    public NetModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides Interceptor provideInterceptor(final Context context) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                int cacheAgeInSeconds;
                String cacheControlHeader;

                // Online, responses are marked cacheable for cache_max_age seconds; if that value
                // were 60, the header becomes "public, max-age=60".
                if (DataUtils.isNetworkAvailable(context)) {
                    cacheAgeInSeconds = context.getResources().getInteger(R.integer.cache_max_age);
                    cacheControlHeader = "public, max-age=" + cacheAgeInSeconds;
                } else {
                    cacheAgeInSeconds = context.getResources().getInteger(R.integer.cache_max_stale);
                    // Offline, the computed header adds only-if-cached and uses cache_max_stale,
                    // but that full value is written to the response below; the request itself
                    // only gets max-stale.
                    cacheControlHeader = "public, only-if-cached, max-stale=" + cacheAgeInSeconds;

                    request = request.newBuilder()
                            .addHeader("Cache-Control", "max-stale=" + cacheAgeInSeconds)
                            .build();
                }

                Response originalResponse = chain.proceed(request);

                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", cacheControlHeader)
                        .build();
            }
        };
    }

    @Provides @Singleton Cache provideCache(Context context) {
        // Creates a "responses" subfolder of the app cache directory; OkHttp creates it when it is
        // first used.
        File cacheDir = new File(context.getCacheDir(), "responses");
        int sizeInMb = context.getResources().getInteger(R.integer.cache_size_in_megabytes);
        // The long literals keep the product in long, so a configured 10 becomes 10 * 1024 * 1024
        // = 10,485,760 bytes, and larger sizes cannot overflow int.
        return new Cache(cacheDir, sizeInMb * 1024L * 1024L);
    }

    @Provides OkHttpClient provideHttpClient(Cache cache, Interceptor cacheInterceptor) {
        // The same interceptor runs at both levels. As a network interceptor it rewrites headers
        // before OkHttp stores the response. As an application interceptor it also runs when a
        // response comes straight from the cache, where network interceptors are skipped.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(cacheInterceptor)
                .build();
    }

    @Provides RestAPIService provideRestAPI(OkHttpClient httpClient) {
        Retrofit retrofit =
                new Retrofit.Builder().baseUrl(baseUrl).client(httpClient)
                        // Convert json to Java objects
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
        // Retrofit returns a runtime proxy implementing RestAPIService, and each call goes through
        // the given client and its cache.
        return retrofit.create(RestAPIService.class);
    }
}
