/*
 * Drives the sport and channel settings screens under Robolectric, starting each time from the
 * main activity that startApp returns. openSports and openChannels wait until the main screen has
 * loaded what the settings screen needs, click the options menu item and take the started screen
 * with follow. list then idles until every adapter row is a child view, so tap and checks can
 * reach rows by position. Each tap is checked against the id set stored in SharedPreferences; back
 * then closes the screen and hands main its result before shownMatches reads the filtered days.
 */
package es.belletor.presentation.view.settings;

import static es.belletor.TestSupport.follow;
import static es.belletor.TestSupport.idleUntil;
import static es.belletor.TestSupport.prefs;
import static es.belletor.TestSupport.returningUser;
import static es.belletor.TestSupport.rowTexts;
import static es.belletor.TestSupport.shownMatches;
import static es.belletor.TestSupport.shownPage;
import static es.belletor.TestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import es.belletor.presentation.R;
import es.belletor.presentation.view.matchList.MainView.MainViewActivity;
import es.belletor.presentation.view.settings.channelfilter.ChannelSettingsActivity;
import es.belletor.presentation.view.settings.sportfilter.SportSettingsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sport and channel settings, opened from the main screen's options menu. */
@RunWith(RobolectricTestRunner.class)
public class FilterSettingsTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private final SharedPreferences prefs = prefs();
  /**
   * Keys come from string resources, not literals. Each assertion reads the id set stored under
   * them with null as the default, which tells an unsaved key apart from an empty set.
   */
  private final String sportKey = app.getString(R.string.saved_sport_filter_ids);
  private final String channelKey = app.getString(R.string.saved_channel_filter_ids);

  /**
   * Runs before every test, so every test here starts from the main screen that startApp gives
   * back, and every menu click starts there.
   */
  @Before public void afterFirstRun() {
    returningUser();
  }

  @Test public void sportSettingsListTheLoadedSportsAndTheTickedOnesFilterTheDays() {
    MainViewActivity main = startApp();
    SportSettingsActivity settings = openSports(main);
    RecyclerView list = list(settings, R.id.settings_sportfilter_recyclerview);
    assertEquals(Arrays.asList("Fútbol", "Baloncesto", "Motor", "Tenis"), rowTexts(list, R.id.settings_item_textview));
    assertEquals(Arrays.asList(false, false, false, false), checks(list));
    // Rows alternate backgrounds: row 0 is white and row 1 is gray.
    assertEquals(app.getColor(R.color.colorWhite), ((ColorDrawable) list.getChildAt(0).getBackground()).getColor());
    assertEquals(app.getColor(R.color.cellGray), ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());
    ImageView icon = (ImageView) list.getChildAt(0).findViewById(R.id.settings_item_imageview);
    // The icon is set later than the row, so the test idles until the first row has a drawable
    // instead of checking it at once.
    idleUntil(() -> icon.getDrawable() != null);

    // Row 0 is the first sport; ticking it stores the set {"1"} at once, before the screen is
    // left.
    tap(list, 0);
    assertEquals(set("1"), prefs.getStringSet(sportKey, null));
    // Row 2 is ticked and then unticked, so its id is added and removed again: the set is back to
    // {"1"} and only row 0 stays checked.
    tap(list, 2);
    tap(list, 2);
    assertEquals(Arrays.asList(true, false, false, false), checks(list));
    assertEquals(set("1"), prefs.getStringSet(sportKey, null));

    // After back, only the two matches of the ticked sport are left in the main screen's list.
    back(main, settings);
    assertEquals(Arrays.asList("Sevilla FC - FC Barcelona", "Real Madrid - Atlético de Madrid"), shownMatches(main));
  }

  @Test public void channelSettingsListTheSortedChannelsAndAMatchNeedsAChosenChannelAndSport() {
    MainViewActivity main = startApp();
    ChannelSettingsActivity settings = openChannels(main);
    RecyclerView list = list(settings, R.id.settings_channelfilter_recyclerview);
    assertEquals(Arrays.asList("DAZN", "Eurosport", "La 1", "Movistar LaLiga", "Movistar Liga de Campeones", "Teledeporte"),
        rowTexts(list, R.id.settings_item_textview));
    ImageView logo = (ImageView) list.getChildAt(0).findViewById(R.id.settings_item_imageview);
    // Converts 40 dp to pixels with the display metrics, for example 40 px at density 1 or 80 px
    // at density 2. The logo's layout size must match this in both directions.
    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, app.getResources().getDisplayMetrics());
    assertEquals(px, logo.getLayoutParams().width);
    assertEquals(px, logo.getLayoutParams().height);
    // The logo arrives later, so the test idles until it is set.
    idleUntil(() -> logo.getDrawable() != null);
    assertEquals(app.getColor(R.color.cellGray), ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());

    // Row 0 is ticked, row 2 is ticked, then row 0 is unticked, leaving only row 2. Rows are
    // sorted by name, so positions do not follow ids: row 2 stores "3", and the next test shows
    // that row 0 stores "2".
    tap(list, 0);
    tap(list, 2);
    tap(list, 0);
    assertEquals(set("3"), prefs.getStringSet(channelKey, null));
    // With a channel chosen and no sport ticked, the empty sport set restricts nothing and two
    // matches remain.
    back(main, settings);
    assertEquals(Arrays.asList("Real Madrid Baloncesto - Valencia Basket", "Real Madrid - Atlético de Madrid"),
        shownMatches(main));

    // Ticking sport row 0 as well narrows the list to one, because a shown match has to pass the
    // channel filter and the sport filter together.
    SportSettingsActivity sports = openSports(main);
    tap(list(sports, R.id.settings_sportfilter_recyclerview), 0);
    back(main, sports);
    assertEquals(Arrays.asList("Real Madrid - Atlético de Madrid"), shownMatches(main));
  }

  @Test public void storedIdsThatMatchNoRowAreDroppedOnTheNextSave() {
    // commit writes synchronously, so both sets are stored before the app starts. Each set holds
    // an id "99" that matches no row.
    prefs.edit().putStringSet(sportKey, set("1", "99")).putStringSet(channelKey, set("3", "99")).commit();
    MainViewActivity main = startApp();

    RecyclerView sports = list(openSports(main), R.id.settings_sportfilter_recyclerview);
    // Only row 0 is checked: "1" ticks its row and "99" ticks nothing.
    assertEquals(Arrays.asList(true, false, false, false), checks(sports));
    // Ticking row 3 (id "4") saves {"1", "4"}. The saved set holds only the ids of checked rows,
    // so "99" is gone.
    tap(sports, 3);
    assertEquals(set("1", "4"), prefs.getStringSet(sportKey, null));

    RecyclerView channels = list(openChannels(main), R.id.settings_channelfilter_recyclerview);
    // Row 2 holds "3"; ticking row 0 saves {"2", "3"} and again drops "99".
    assertEquals(Arrays.asList(false, false, true, false, false, false), checks(channels));
    tap(channels, 0);
    assertEquals(set("2", "3"), prefs.getStringSet(channelKey, null));
  }

  @Test public void selectAllAndSelectNoneStoreEveryRowOrNone() {
    MainViewActivity main = startApp();
    SportSettingsActivity sports = openSports(main);
    RecyclerView sportList = list(sports, R.id.settings_sportfilter_recyclerview);
    // clickMenuItem selects the item as if it were chosen from the options menu. Select all stores
    // every row id, "1" to "4" for sports, and checks every box.
    shadowOf(sports).clickMenuItem(R.id.menu_bar_select_all);
    assertEquals(set("1", "2", "3", "4"), prefs.getStringSet(sportKey, null));
    assertEquals(Arrays.asList(true, true, true, true), checks(sportList));
    shadowOf(sports).clickMenuItem(R.id.menu_bar_select_none);
    // Select none stores an empty set rather than removing the key, since the assertion compares
    // with set() and not with null.
    assertEquals(set(), prefs.getStringSet(sportKey, null));
    assertEquals(Arrays.asList(false, false, false, false), checks(sportList));

    ChannelSettingsActivity channels = openChannels(main);
    RecyclerView channelList = list(channels, R.id.settings_channelfilter_recyclerview);
    shadowOf(channels).clickMenuItem(R.id.menu_bar_select_all);
    assertEquals(set("1", "2", "3", "4", "5", "6"), prefs.getStringSet(channelKey, null));
    assertEquals(Arrays.asList(true, true, true, true, true, true), checks(channelList));
    shadowOf(channels).clickMenuItem(R.id.menu_bar_select_none);
    assertEquals(set(), prefs.getStringSet(channelKey, null));
    assertEquals(Arrays.asList(false, false, false, false, false, false), checks(channelList));
    back(main, channels);
    // Both stored sets are empty now, and the main screen shows four matches.
    assertEquals(4, shownMatches(main).size());
  }

  /** Opens the sport settings once the main screen has the sports it hands them (its filter grid starts empty). */
  private SportSettingsActivity openSports(MainViewActivity main) {
    GridView sports = (GridView) main.findViewById(R.id.sportsFilterGrid);
    idleUntil(() -> sports.getCount() > 0);
    shadowOf(main).clickMenuItem(R.id.menu_bar_sport_settings);
    return follow(main, SportSettingsActivity.class);
  }

  /** Opens the channel settings once the day list shows channel logos, that is once the channels have loaded. */
  private ChannelSettingsActivity openChannels(MainViewActivity main) {
    // Called before the day list is read; the list it returns is not used here.
    shownMatches(main);
    RecyclerView days = (RecyclerView) shownPage(main).getView().findViewById(R.id.recyclerView);
    // getChildAt(0) needs the day list to have at least one row by then.
    idleUntil(() -> ((LinearLayout) days.getChildAt(0).findViewById(R.id.linearLayoutItem)).getChildCount() > 0);
    shadowOf(main).clickMenuItem(R.id.menu_bar_channel_settings);
    return follow(main, ChannelSettingsActivity.class);
  }

  private static RecyclerView list(Activity settings, int id) {
    RecyclerView list = (RecyclerView) settings.findViewById(id);
    // Idles until the number of child views equals the adapter's item count, so every row is laid
    // out and getChildAt(i) reaches row i in tap and checks.
    idleUntil(() -> list.getChildCount() == list.getAdapter().getItemCount());
    return list;
  }

  private static List<Boolean> checks(RecyclerView list) {
    // Idles the main looper first, so pending updates such as a menu's select all reach the
    // checkboxes before they are read in child order.
    shadowOf(Looper.getMainLooper()).idle();
    List<Boolean> checks = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      checks.add(((CheckBox) list.getChildAt(i).findViewById(R.id.settings_item_checkbox)).isChecked());
    }
    return checks;
  }

  /** Taps a row's checkbox, then lets the click debouncer enable clicks again. */
  private static void tap(RecyclerView list, int row) {
    list.getChildAt(row).findViewById(R.id.settings_item_checkbox).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Back from a settings screen: it closes, and the main screen gets its result. */
  private static void back(MainViewActivity main, Activity settings) {
    // onBackPressed must finish the settings screen; the assertion fails if back leaves it open.
    settings.onBackPressed();
    assertTrue(settings.isFinishing());
    // Robolectric does not deliver the finished screen's result by itself, so receiveResult passes
    // main the settings intent with RESULT_CANCELED and no data. This happens before the test
    // reads the main screen.
    shadowOf(main).receiveResult(settings.getIntent(), Activity.RESULT_CANCELED, null);
  }

  private static Set<String> set(String... ids) {
    // A HashSet makes the comparison with the stored set ignore order; set() with no ids gives an
    // empty set.
    return new HashSet<>(Arrays.asList(ids));
  }
}
