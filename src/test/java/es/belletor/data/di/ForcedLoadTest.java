/*
 * Counts how often the match repository reaches the network while the graph's response cache is in
 * use. The test builds its own graph whose NetModule wraps the usual client with one more
 * interceptor. Because that interceptor sees each response after the cache, networkResponse is
 * non-null only when the server was really asked.
 */
package es.belletor.data.di;

import static es.belletor.TestSupport.appGraph;
import static es.belletor.TestSupport.result;
import static org.junit.Assert.assertEquals;

import es.belletor.domain.repository.MatchRepository;
import es.belletor.domain.repository.MatchRepository.GetMatchInfoCallback;
import es.belletor.domain.repository.MatchRepository.GetMatchListCallback;
import es.belletor.presentation.di.ApplicationModule;
import es.belletor.presentation.di.DaggerApplicationComponent;

import java.util.Date;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The response cache of the app's graph answers a day's list again, but a forced load asks the server. */
@RunWith(RobolectricTestRunner.class)
public class ForcedLoadTest {

  @Test public void aPullToRefreshAndAMatchRefreshAskTheServerWhereAnotherLoadTakesTheCachedDay() {
    // Called only so the local API server is running; its graph is not used.
    appGraph();
    int[] asked = {0};
    MatchRepository matches = DaggerApplicationComponent.builder()
        .applicationModule(new ApplicationModule(RuntimeEnvironment.getApplication()))
        .netModule(new NetModule("http://localhost:18080/") {
          @Override OkHttpClient provideHttpClient(Cache cache, Interceptor cacheInterceptor) {
            return super.provideHttpClient(cache, cacheInterceptor).newBuilder().addInterceptor(chain -> {
              Response response = chain.proceed(chain.request());
              // A response served from the cache alone has no networkResponse and is not counted.
              if (response.networkResponse() != null) asked[0]++;
              return response;
            }).build();
          }
        }).build().getMatchRepository();
    Date today = new Date();

    result(GetMatchListCallback.class, cb -> matches.getMatchList(today, null, cb, false));
    result(GetMatchListCallback.class, cb -> matches.getMatchList(today, null, cb, false));
    // Two unforced loads of the same day reach the server once; the second is answered from the
    // cache.
    assertEquals(1, asked[0]);
    result(GetMatchListCallback.class, cb -> matches.getMatchList(today, null, cb, true));
    // The forced load bypasses the cached day and adds one request.
    assertEquals(2, asked[0]);
    result(GetMatchInfoCallback.class, cb -> matches.getMatchInfo(today, "1007", cb));
    // getMatchInfo also goes to the server, although today's list is cached.
    assertEquals(3, asked[0]);
  }
}
