package es.belletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import es.belletor.data.di.NetModule;
import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Match;
import es.belletor.presentation.ApplicationConfigurator;
import es.belletor.presentation.R;
import es.belletor.presentation.di.ApplicationComponent;
import es.belletor.presentation.di.ApplicationModule;
import es.belletor.presentation.di.DaggerApplicationComponent;
import es.belletor.presentation.view.matchList.MainView.MainViewActivity;
import es.belletor.presentation.view.matchList.SplashActivity;
import es.belletor.presentation.view.matchList.WebviewActivity;
import es.belletor.stubs.api.ApiServer;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the tests: the app's start, its graph, and running the main looper until a result. */
public final class TestSupport {
  private TestSupport() {}

  /** Runs the main looper, where Retrofit and the interactors deliver, until the condition holds. */
  public static void idleUntil(BooleanSupplier condition) {
    long deadline = System.currentTimeMillis() + 15000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** The app's preferences file, where the first-run flag and the filters are stored. */
  public static SharedPreferences prefs() {
    Context app = RuntimeEnvironment.getApplication();
    return app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
  }

  /** Stores the first run as done, so the app starts without the tutorial. */
  public static void returningUser() {
    prefs().edit().putBoolean(RuntimeEnvironment.getApplication().getString(R.string.saved_first_time_id), false)
        .commit();
  }

  /** Starts the app from its launcher as Android does, and returns the activity Splash opened. */
  public static MainViewActivity startApp() {
    return startScreen().get();
  }

  /** startApp, keeping the controller to pause and restart the screen. */
  public static ActivityController<MainViewActivity> startScreen() {
    freshGlide();
    ApiServer.ensureStarted();
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent next = shadowOf(splash).getNextStartedActivity();
    return Robolectric.buildActivity(MainViewActivity.class, next).setup();
  }

  /** Glide outlives each test's app: a load an earlier test left unfinished would hold up the same image here. */
  private static void freshGlide() {
    try {
      Method tearDown = Glide.class.getDeclaredMethod("tearDown");
      tearDown.setAccessible(true);
      tearDown.invoke(null);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Starts the activity that the given one started last. */
  public static <T extends Activity> T follow(Activity from, Class<T> type) {
    Intent next = shadowOf(from).getNextStartedActivity();
    if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
      throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + next);
    }
    return Robolectric.buildActivity(type, next).setup().get();
  }

  /** The activity last started from this one is the web view screen, opening the address. */
  public static void assertWebView(Activity from, String url) {
    Intent web = shadowOf(from).getNextStartedActivity();
    assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
    assertEquals(url, web.getStringExtra("WebviewActivity.url"));
  }

  /** The day page shown by the main screen's pager. */
  public static Fragment shownPage(MainViewActivity main) {
    ViewPager pager = (ViewPager) main.findViewById(R.id.vpPager);
    return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
  }

  /** The texts of the views with the given id in each shown row of a list. */
  public static List<String> rowTexts(RecyclerView list, int id) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView text = (TextView) list.getChildAt(i).findViewById(id);
      if (text != null) texts.add(text.getText().toString());
    }
    return texts;
  }

  /** The match names of the main screen's shown day, once loaded. */
  public static List<String> shownMatches(MainViewActivity main) {
    Fragment page = shownPage(main);
    idleUntil(() -> page.getView() != null
        && ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getChildCount() > 0);
    return rowTexts((RecyclerView) page.getView().findViewById(R.id.recyclerView), R.id.matchName);
  }

  /** Drags a SwipeRefreshLayout down as a finger does. Robolectric plays the spinner's animation but never
   * calls View.onAnimationEnd, where SwipeRefreshLayout reports the refresh; that call ends it. */
  public static void pull(View swipe) throws ReflectiveOperationException {
    long t = SystemClock.uptimeMillis();
    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
    for (int i = 1; i <= 10; i++) {
      swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, 10 + 40 * i, 0));
    }
    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 100, 410, 0));
    Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
    animationEnd.setAccessible(true);
    animationEnd.invoke(((ViewGroup) swipe).getChildAt(1));  // the spinner, brought to front by the drag
  }

  /** The app's graph, as its screens get it, with the API stand-in running. */
  public static ApplicationComponent appGraph() {
    ApiServer.ensureStarted();
    return ((ApplicationConfigurator) RuntimeEnvironment.getApplication()).getApplicationComponent();
  }

  /** The app's graph pointed at an API address where nothing answers. */
  public static ApplicationComponent apiDownGraph(Application context) throws IOException {
    int port;
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    return DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(context))
        .netModule(new NetModule("http://localhost:" + port + "/")).build();
  }

  /** What a callback got, and on which thread. */
  public static final class Reply {
    public volatile Object value;
    public volatile ErrorBundle error;
    public volatile Thread thread;
  }

  /** Runs the call with a callback of the given type, and the main looper until the callback ran. */
  public static <C extends DefaultCallback<?>> Reply reply(Class<C> type, Consumer<C> call) {
    Reply reply = new Reply();
    call.accept(type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
      if (m.getName().equals("onSuccess")) reply.value = args[0];
      else if (m.getName().equals("onError")) reply.error = (ErrorBundle) args[0];
      else return null;
      reply.thread = Thread.currentThread();
      return null;
    })));
    idleUntil(() -> reply.thread != null);
    return reply;
  }

  /** What the call's callback got on success; an error fails with its message. */
  @SuppressWarnings("unchecked")
  public static <T, C extends DefaultCallback<?>> T result(Class<C> type, Consumer<C> call) {
    Reply reply = reply(type, call);
    assertNull(reply.error == null ? null : reply.error.getErrorMessage(), reply.error);
    return (T) reply.value;
  }

  /** Binds a shown row as a recycled row is bound: to a match without channels, which clears its icons, and to one
   * whose icons are still loading, then to one without channels: the loads of the former must not land on it. */
  public static void assertRebindLeavesNoChannelIcons(View row, BiConsumer<Match, Map<String, Channel>> bind) {
    ViewGroup icons = (ViewGroup) row.findViewById(R.id.linearLayoutItem);
    idleUntil(() -> icons.getChildCount() > 0);
    bind.accept(matchOnChannels(null), new HashMap<>());
    assertEquals("icons of the former match", 0, icons.getChildCount());

    Channel loading = new Channel();
    loading.setId("1");
    loading.setIconURL(freshImage());
    bind.accept(matchOnChannels(Arrays.asList("1")), Collections.singletonMap("1", loading));
    bind.accept(matchOnChannels(null), new HashMap<>());
    idleUntilLoaded(row.getContext(), loading.getIconURL(), true);
    assertEquals("late icons of the former match", 0, icons.getChildCount());
  }

  /** Binds a shown row as a recycled row is bound: to an icon still loading from a new address, then back to its
   * own item, whose icon Glide holds in memory. Once the new address has loaded, the row still shows its own icon.
   * bindToIcon binds the row to an item made of a new name and returns the icon address it loads. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void assertLateIconStaysOff(RecyclerView list, int row, Function<String, String> bindToIcon,
      Supplier<Object> icon, boolean asBitmap) {
    String url = bindToIcon.apply("fresh" + System.nanoTime());
    ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(list.getChildAt(row)), row);
    Object own = icon.get();
    assertNotNull("own icon, from memory", own);
    idleUntilLoaded(list.getContext(), url, asBitmap);
    assertSame(own, icon.get());
  }

  /** An image address of the API stand-in that no test has loaded yet. */
  private static String freshImage() {
    return "http://localhost:18080/img/fresh/" + System.nanoTime();
  }

  private static Match matchOnChannels(List<String> channels) {
    Match match = new Match();
    match.setName("Rebound");
    match.setDate(LocalDate.now().toString());
    match.setTime("20:00");
    match.setChannels(channels);
    return match;
  }

  /** Runs the main looper until Glide has loaded the address, as a bitmap or a drawable: a row's own load of it
   * that was not cancelled has landed by then, since Glide hands both the same result. */
  private static void idleUntilLoaded(Context context, String url, boolean asBitmap) {
    boolean[] loaded = {false};
    DrawableTypeRequest<String> request = Glide.with(context).load(url);
    if (asBitmap) {
      request.asBitmap().into(new SimpleTarget<Bitmap>() {
        @Override public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
          loaded[0] = true;
        }
      });
    } else {
      request.into(new SimpleTarget<GlideDrawable>() {
        @Override public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
          loaded[0] = true;
        }
      });
    }
    idleUntil(() -> loaded[0]);
  }
}
