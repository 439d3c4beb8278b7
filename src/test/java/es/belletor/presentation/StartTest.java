package es.belletor.presentation;

import static es.belletor.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import es.belletor.presentation.view.matchList.MainView.MainViewActivity;
import es.belletor.presentation.view.matchList.SplashActivity;
import es.belletor.stubs.api.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @BeforeClass public static void server() {
    ApiServer.ensureStarted();
  }

  @Test public void splashOpensMainScreenWithTodaysMatches() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainViewActivity.class.getName(), next.getComponent().getClassName());
    MainViewActivity main = Robolectric.buildActivity(MainViewActivity.class, next).setup().get();
    ViewPager pager = (ViewPager) main.findViewById(R.id.vpPager);
    assertEquals(1, pager.getCurrentItem());
    Fragment today = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
    idleUntil(() -> today.getView() != null && names(today).size() > 0);
    assertEquals(Arrays.asList("Alcaraz - Sinner", "Sevilla FC - FC Barcelona"), names(today).subList(0, 2));
  }

  static List<String> names(Fragment page) {
    RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.recyclerView);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView name = (TextView) list.getChildAt(i).findViewById(R.id.matchName);
      if (name != null) names.add(name.getText().toString());
    }
    return names;
  }
}
