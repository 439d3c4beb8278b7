/*
 * Opens WebviewActivity from the main screen in two ways: through a view showing the sport bars
 * text, and through the promo menu item. assertLoads then checks that the web view's last loaded
 * URL is the expected page and that a WebViewClient is set.
 */
package es.belletor.presentation.view.settings;

import static es.belletor.TestSupport.follow;
import static es.belletor.TestSupport.idleUntil;
import static es.belletor.TestSupport.returningUser;
import static es.belletor.TestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import es.belletor.presentation.R;
import es.belletor.presentation.view.matchList.MainView.MainViewActivity;
import es.belletor.presentation.view.matchList.WebviewActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/** The web view screen, opened from the main screen's sport bars button and promo icon. */
@RunWith(RobolectricTestRunner.class)
public class WebviewTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private MainViewActivity main;

  @Before public void startAfterFirstRun() {
    returningUser();
    main = startApp();
  }

  @Test public void sportBarsOpenTheirPageInsideTheApp() {
    ArrayList<View> found = new ArrayList<>();
    // Searches the whole window for views whose text equals the sport bars string, then clicks the
    // first match.
    main.getWindow().getDecorView().findViewsWithText(found, app.getString(R.string.bottom_sport_bars),
        View.FIND_VIEWS_WITH_TEXT);
    found.get(0).performClick();
    assertLoads(follow(main, WebviewActivity.class), app.getString(R.string.urlSportBars));
  }

  @Test public void promoIconShowsOnceItsAdLoadsAndOpensItsLink() {
    // A RoboMenu is filled through the activity's own create and prepare callbacks, so the promo
    // item can be found and selected without a real toolbar.
    RoboMenu menu = new RoboMenu(main);
    main.onCreateOptionsMenu(menu);
    main.onPrepareOptionsMenu(menu);
    MenuItem promo = menu.findItem(R.id.promo_top_right_button);
    // The test idles until the item becomes visible, which the test name ties to its ad loading.
    idleUntil(promo::isVisible);
    main.onOptionsItemSelected(promo);
    assertLoads(follow(main, WebviewActivity.class), "http://localhost:18080/page/promo");
  }

  private static void assertLoads(WebviewActivity screen, String url) {
    WebView web = (WebView) screen.findViewById(R.id.webview);
    assertEquals(url, shadowOf(web).getLastLoadedUrl());
    // With no WebViewClient, a WebView hands clicked links to other apps, so a set client is what
    // keeps them in this screen.
    assertNotNull("links are followed inside the app", shadowOf(web).getWebViewClient());
  }
}
