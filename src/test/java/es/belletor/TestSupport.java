package es.belletor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import es.belletor.presentation.R;
import es.belletor.presentation.view.matchList.MainView.MainViewActivity;
import es.belletor.presentation.view.matchList.SplashActivity;
import es.belletor.stubs.api.ApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Shared steps of the tests: the app's start, and running the main looper until a result. */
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

  /** Starts the app from its launcher as Android does, and returns the activity Splash opened. */
  public static MainViewActivity startApp() {
    ApiServer.ensureStarted();
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent next = shadowOf(splash).getNextStartedActivity();
    return Robolectric.buildActivity(MainViewActivity.class, next).setup().get();
  }

  /** Starts the activity that the given one started last. */
  public static <T extends Activity> T follow(Activity from, Class<T> type) {
    Intent next = shadowOf(from).getNextStartedActivity();
    if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
      throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + next);
    }
    return Robolectric.buildActivity(type, next).setup().get();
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
}
