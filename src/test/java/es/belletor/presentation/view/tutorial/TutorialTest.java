/*
 * Covers the tutorial along two paths. The first test does not call returningUser and follows
 * startApp into TutorialActivity. It walks six pages with page, comparing each picture, title and
 * description with parallel resource arrays, then taps the finish button on the seventh page. The
 * second test opens the tutorial from the main menu and taps skip. Both expect the first-run flag
 * to be stored as false and the tutorial to be finishing; tap and page idle the main looper so
 * each click and page change has run before the checks.
 */
package es.belletor.presentation.view.tutorial;

import static es.belletor.TestSupport.follow;
import static es.belletor.TestSupport.prefs;
import static es.belletor.TestSupport.returningUser;
import static es.belletor.TestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.belletor.presentation.R;
import es.belletor.presentation.view.matchList.MainView.MainViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tutorial: on the first run by itself, later from the main screen's options menu. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private final SharedPreferences prefs = prefs();
  private final String firstRun = app.getString(R.string.saved_first_time_id);

  @Test public void firstRunShowsSevenPagesWithDotsAndFinishStoresTheFlag() {
    TutorialActivity tutorial = follow(startApp(), TutorialActivity.class);
    ViewPager pager = (ViewPager) tutorial.findViewById(R.id.tutorial_view_pager);
    TabLayout dots = (TabLayout) tutorial.findViewById(R.id.tabDots);
    // There is one dot per page: six content pages plus the last one with the finish button.
    assertEquals(7, dots.getTabCount());
    int[] pictures = {R.mipmap.tutorial_home, R.mipmap.tutorial_leagues, R.mipmap.tutorial_sports,
        R.mipmap.tutorial_calendar, R.mipmap.tutorial_dateselector, R.mipmap.tutorial_match};
    int[] titles = {R.string.tutorial_home_title, R.string.tutorial_leagues_title, R.string.tutorial_sports_title,
        R.string.tutorial_calendar_title, R.string.tutorial_dateselector_title, R.string.tutorial_match_title};
    int[] texts = {R.string.tutorial_home_description, R.string.tutorial_leagues_description,
        R.string.tutorial_sports_description, R.string.tutorial_calendar_description,
        R.string.tutorial_dateselector_description, R.string.tutorial_match_description};
    // The three arrays are parallel and hold six entries each, for pages 0 to 5; page 6 is checked
    // on its own below.
    for (int i = 0; i < 6; i++) {
      View page = page(pager, i);
      // The selected dot follows the pager, so showing page i selects tab i.
      assertEquals(i, dots.getSelectedTabPosition());
      ImageView picture = (ImageView) page.findViewById(R.id.tutorial_screen_image);
      // Robolectric's drawable shadow records the resource the drawable was created from, so the
      // picture is compared by resource id rather than by pixels.
      assertEquals(pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
      assertEquals(app.getString(titles[i]), ((TextView) page.findViewById(R.id.tutorial_screen_title)).getText().toString());
      assertEquals(app.getString(texts[i]), ((TextView) page.findViewById(R.id.tutorial_screen_description)).getText().toString());
      // Only the last page has the finish button.
      assertNull(page.findViewById(R.id.tutorial_last_button));
    }
    tap(page(pager, 6).findViewById(R.id.tutorial_last_button));
    // Because the default is true, this passes only if false was actually stored.
    assertFalse(prefs.getBoolean(firstRun, true));
    assertTrue(tutorial.isFinishing());
  }

  @Test public void menuOpensTheTutorialAgainAndSkipStoresTheFlag() {
    returningUser();
    MainViewActivity main = startApp();
    shadowOf(main).clickMenuItem(R.id.menu_bar_tutorial_settings);
    TutorialActivity tutorial = follow(main, TutorialActivity.class);
    // The flag is removed first, so the false read after the tap can only come from the skip
    // button.
    prefs.edit().remove(firstRun).commit();
    tap(tutorial.findViewById(R.id.tutorial_skip_button));
    assertFalse(prefs.getBoolean(firstRun, true));
    assertTrue(tutorial.isFinishing());
  }

  /** Taps a button, then lets ButterKnife's click debouncer (one for the whole JVM) enable clicks again. */
  private static void tap(View button) {
    button.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Swipes to a page and returns its view. */
  private static View page(ViewPager pager, int position) {
    // Jumps without a smooth scroll and then idles, so the page is current and its fragment has a
    // view before it is read.
    pager.setCurrentItem(position, false);
    shadowOf(Looper.getMainLooper()).idle();
    // Asks the pager's adapter for the fragment at that position and returns the fragment's view.
    TutorialScreenFragment fragment = (TutorialScreenFragment) pager.getAdapter().instantiateItem(pager, position);
    return fragment.getView();
  }
}
