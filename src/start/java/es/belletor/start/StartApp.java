package es.belletor.start;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import es.belletor.TestSupport;
import es.belletor.presentation.R;
import es.belletor.presentation.view.matchList.MainView.MainViewActivity;
import es.belletor.stubs.api.ApiServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way Android does, with Robolectric as its host and the local API server
 * from stubs/ behind it: the application is created, SplashActivity is launched, the activity it
 * opens is followed (the tests' own start, TestSupport.startApp), and once today's list has loaded
 * the main screen is printed. Not a test: it asserts nothing, JUnit is only the way Robolectric
 * hosts an app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  public static void main(String[] args) {
    ApiServer.ensureStarted();
    JUnitCore.runClasses(StartApp.class);
    System.exit(0);
  }

  @Test public void start() {
    MainViewActivity main = TestSupport.startApp();
    System.out.println("Started " + main.getClass().getSimpleName());
    ViewPager pager = (ViewPager) main.findViewById(R.id.vpPager);
    Fragment page = TestSupport.shownPage(main);
    TestSupport.idleUntil(() -> page.getView() != null
        && ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getChildCount() > 0);
    RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.recyclerView);
    StringBuilder tabs = new StringBuilder();
    for (int i = 0; i < pager.getAdapter().getCount(); i++) {
      tabs.append(i == pager.getCurrentItem() ? "[" : " ").append(pager.getAdapter().getPageTitle(i))
          .append(i == pager.getCurrentItem() ? "]" : " ");
    }
    System.out.println("Days:" + tabs);
    for (int i = 0; i < list.getChildCount(); i++) {
      System.out.println("  " + texts(list.getChildAt(i)));
    }
  }

  private static String texts(View view) {
    if (view instanceof TextView) return ((TextView) view).getText() + "  ";
    StringBuilder out = new StringBuilder();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return out.toString();
  }
}
