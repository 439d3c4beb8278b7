/*
 * Drives the main screen from app start. It covers the day pager and each page's match list with
 * its ad rows, the sport and league filter panels, and the calendar. It also covers back and home
 * handling, the banner and promo menu item, the rebuild after a day change, and filters stored by
 * the settings screens. Step helpers click views or grid items and then let queued work run.
 * Reader helpers fetch the pager, the shown page's list and its row texts, waiting through
 * idleUntil wherever data loads in the background. Every test starts with the first-run flag
 * stored.
 */
package es.belletor.presentation.view.matchList.MainView;

import static es.belletor.TestSupport.assertRebindLeavesNoChannelIcons;
import static es.belletor.TestSupport.assertWebView;
import static es.belletor.TestSupport.idleUntil;
import static es.belletor.TestSupport.prefs;
import static es.belletor.TestSupport.pull;
import static es.belletor.TestSupport.returningUser;
import static es.belletor.TestSupport.rowTexts;
import static es.belletor.TestSupport.shownPage;
import static es.belletor.TestSupport.startApp;
import static es.belletor.TestSupport.startScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import es.belletor.domain.model.Ad;
import es.belletor.domain.model.Match;
import es.belletor.presentation.R;
import es.belletor.presentation.utils.AlternateCellViewHolder;
import es.belletor.presentation.view.matchList.Calendar.CalendarView;
import es.belletor.presentation.view.matchList.MainView.MatchList.adapter.DaysListAdapter;
import es.belletor.presentation.view.matchList.MainView.MatchList.adapter.MatchListAdapter;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailActivity;
import es.belletor.presentation.view.matchList.adapter.CalendarAdapter;
import es.belletor.presentation.view.matchList.adapter.MatchViewHolder;
import es.belletor.presentation.view.settings.channelfilter.ChannelSettingsActivity;
import es.belletor.presentation.view.settings.sportfilter.SportSettingsActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.text.DateFormatSymbols;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen's jobs, driven from the app's start against the local API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
  /**
   * Today's rows in list order; assertShows compares exact lists, so order matters.
   */
  private static final String[] TODAY = {"Alcaraz - Sinner", "Sevilla FC - FC Barcelona",
      "Real Madrid Baloncesto - Valencia Basket", "Real Madrid - Atlético de Madrid"};
  /**
   * Tomorrow's unfiltered rows, used to check that clearing a filter restores the whole day.
   */
  private static final String[] TOMORROW = {"Gran Premio de Japón - Libres 1",
      "Unicaja - Real Madrid Baloncesto", "Real Madrid - Arsenal FC"};
  /**
   * The ad unit id that both the top bar and the list ad rows must carry.
   */
  private static final String AD_UNIT = "ca-app-pub-3940256099942544/6300978111";

  @Before public void tutorialSeen() {
    returningUser();
  }

  @Test public void dayPagerListsEachDaysMatchesWithAnAdRowAndOpensATappedMatch() {
    MainViewActivity main = loaded(startApp());
    ViewPager pager = pager(main);
    PagerAdapter days = pager.getAdapter();
    // 22 pages with today at index 1: yesterday at 0, then days through twenty days ahead at index
    // 21.
    assertEquals(22, days.getCount());
    assertEquals(1, pager.getCurrentItem());
    Calendar inTwoDays = Calendar.getInstance();
    inTwoDays.add(Calendar.DAY_OF_MONTH, 2);
    // Pages after tomorrow are titled with the "EEE dd/MM" pattern in the default locale. Page 3
    // is two days ahead.
    assertEquals(Arrays.asList("Yesterday", "Today", "Tomorrow", new SimpleDateFormat("EEE dd/MM").format(inTwoDays.getTime())),
        Arrays.asList(days.getPageTitle(0), days.getPageTitle(1), days.getPageTitle(2), days.getPageTitle(3).toString()));

    RecyclerView list = list(main);
    assertEquals(Arrays.asList(TODAY), rowTexts(list, R.id.matchName));
    assertEquals(Arrays.asList("12:00", "16:15", "18:30", "21:00"), rowTexts(list, R.id.matchTime));
    assertEquals(Arrays.asList("ATP Tour", "LaLiga", "Liga ACB", "LaLiga"), rowTexts(list, R.id.matchLeague));
    // Channel logos arrive after the rows, so the test waits for the per-row counts. The ad row
    // has no logo container and adds no entry.
    idleUntil(() -> logos(list).equals(Arrays.asList(1, 2, 2, 2)));
    assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.sportIcon)).getDrawable());
    // Child 4 is the ad row after today's four matches, the same shape that rows(4, 2) gives.
    assertNotNull(adView(list.getChildAt(4)));
    MatchViewHolder row = (MatchViewHolder) list.getChildViewHolder(list.getChildAt(2));
    assertRebindLeavesNoChannelIcons(row.itemView, row::bindData);

    list.getChildAt(0).performClick();
    Intent detail = shadowOf(main).getNextStartedActivity();
    assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
    // The tapped match travels as a Serializable "mMatch" extra, and its program_ids identifies
    // the first row.
    assertEquals("1004", ((Match) detail.getSerializableExtra("mMatch")).program_ids);

    // Page 0 is yesterday.
    pager.setCurrentItem(0);
    assertShows(main, "Atlético de Madrid - Sevilla FC", "Valencia Basket - Unicaja", "Liverpool FC - FC Barcelona");
  }

  @Test public void failedLoadShowsTheErrorUntilPullToRefreshAsksTheApiAgainAndAnEmptyDayHidesTheList()
      throws Exception {
    // The default ProxySelector is restored in finally, so later tests reach the API again.
    ProxySelector real = ProxySelector.getDefault();
    // A one-element array lets the anonymous selector read a flag the test flips later.
    boolean[] down = {true};
    ProxySelector.setDefault(new ProxySelector() {  // "down" routes every request to a closed port
      @Override public List<Proxy> select(URI uri) {
        return Arrays.asList(down[0] ? new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)) : Proxy.NO_PROXY);
      }
      // Connection failures are ignored here, so the app sees only its own failed request.
      @Override public void connectFailed(URI uri, SocketAddress address, IOException e) {}
    });
    try {
      MainViewActivity main = startApp();
      // With the API unreachable, today's page shows the day error in place of its list.
      View page = assertShowsErrorDay(main);

      down[0] = false;
      // Pull-to-refresh must request today's matches again, now without the proxy, and replace the
      // error with the list.
      pull(page.findViewById(R.id.swipeRefreshLayout));
      assertShows(main, TODAY);
      assertEquals(View.GONE, page.findViewById(R.id.textError).getVisibility());

      pager(main).setCurrentItem(10);  // nine days ahead: the API has no matches
      // An empty day uses the same error text and hides the list container.
      assertShowsErrorDay(main);
    } finally {
      ProxySelector.setDefault(real);
    }
  }

  @Test public void sportAndLeaguePanelsNarrowEveryPageAndExcludeEachOther() {
    MainViewActivity main = loaded(startApp());
    // click lets queued work run after the tap, so the panel's visibility has settled before the
    // asserts.
    click(main, R.id.actionSports);
    assertEquals(View.VISIBLE, main.findViewById(R.id.filterSportView).getVisibility());
    assertEquals(View.VISIBLE, main.findViewById(R.id.dimContentView).getVisibility());
    assertEquals(Arrays.asList("Fútbol", "Baloncesto", "Motor", "Tenis"), gridTexts(main, R.id.sportsFilterGrid));
    pick(main, R.id.sportsFilterGrid, "Fútbol");
    assertEquals(View.GONE, main.findViewById(R.id.filterSportView).getVisibility());
    // Picking a sport closes the panel and narrows today's page to that sport's rows.
    assertShows(main, "Sevilla FC - FC Barcelona", "Real Madrid - Atlético de Madrid");
    assertMarked(main, R.id.actionSports);
    // The sport filter carries over to tomorrow's page.
    pager(main).setCurrentItem(2);
    assertShows(main, "Real Madrid - Arsenal FC");
    click(main, R.id.actionSports);
    // Picking the selected sport again clears the filter and marks Home again.
    pick(main, R.id.sportsFilterGrid, "Fútbol");
    assertShows(main, TOMORROW);
    assertMarked(main, R.id.actionHome);

    click(main, R.id.actionLeagues);
    pick(main, R.id.leagueFilterGrid, "Liga ACB");
    assertShows(main, "Unicaja - Real Madrid Baloncesto");
    // The league filter marks the Leagues action.
    assertMarked(main, R.id.actionLeagues);
    click(main, R.id.actionSports);
    pick(main, R.id.sportsFilterGrid, "Motor");  // a sport drops the league filter
    assertShows(main, "Gran Premio de Japón - Libres 1");
    assertMarked(main, R.id.actionSports);
    click(main, R.id.actionSports);
    pick(main, R.id.sportsFilterGrid, "Motor");
    // Clearing the sport leaves no league filter behind, so the whole day returns.
    assertShows(main, TOMORROW);
  }

  @Test public void calendarShowsEachDayUnderItsWeekdayAndAPickedDayOpensItsPageWithoutFilters() {
    MainViewActivity main = loaded(startApp());
    click(main, R.id.actionSports);
    pick(main, R.id.sportsFilterGrid, "Fútbol");
    click(main, R.id.actionCalendar);
    CalendarView calendar = (CalendarView) main.findViewById(R.id.calendar_view);
    assertEquals(View.VISIBLE, calendar.getVisibility());
    assertEquals(View.VISIBLE, main.findViewById(R.id.dimContentView).getVisibility());
    GridView grid = (GridView) calendar.findViewById(R.id.calendar_grid);
    // getListDays holds the pager's days in page order, so index 0 is yesterday and index 4 is
    // three days ahead.
    List<Calendar> days = ((DaysListAdapter) pager(main).getAdapter()).getListDays();
    // Cells before yesterday's cell must be hidden, and all later cells visible.
    int yesterday = cellOf(grid, days.get(0));
    String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
    int[] headers = {R.id.tvDay1, R.id.tvDay2, R.id.tvDay3, R.id.tvDay4, R.id.tvDay5, R.id.tvDay6, R.id.tvDay7};
    // Each cell's weekday must match the header of its column, i % 7. The names come from
    // getShortWeekdays, indexed by Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7.
    for (int i = 0; i < grid.getCount(); i++) {
      Calendar day = Calendar.getInstance();
      day.setTime((Date) grid.getItemAtPosition(i));
      assertEquals("cell " + i, names[day.get(Calendar.DAY_OF_WEEK)],
          ((TextView) calendar.findViewById(headers[i % 7])).getText().toString());
      assertEquals("cell " + i, i < yesterday ? View.GONE : View.VISIBLE, grid.getChildAt(i).getVisibility());
    }

    // Pressing a day's cell moves the pager to that day's index and closes the calendar and dim.
    // The football filter is dropped, as the motor race listed beside the football matches shows.
    press(grid, cellOf(grid, days.get(4)));
    assertEquals(4, pager(main).getCurrentItem());
    assertEquals(View.GONE, calendar.getVisibility());
    assertEquals(View.GONE, main.findViewById(R.id.dimContentView).getVisibility());
    assertShows(main, "Gran Premio de Japón - Carrera", "FC Barcelona - Atlético de Madrid", "Sevilla FC - Real Madrid");
    assertMarked(main, R.id.actionHome);
  }

  @Test public void dimClosesPanelsBackClosesThemFirstHomeResetsAndBarsOpensTheWebView() {
    MainViewActivity main = loaded(startApp());
    click(main, R.id.actionSports);
    // Tapping the dim layer closes the open panel together with the dim.
    click(main, R.id.dimContentView);
    assertEquals(View.GONE, main.findViewById(R.id.filterSportView).getVisibility());
    assertEquals(View.GONE, main.findViewById(R.id.dimContentView).getVisibility());

    click(main, R.id.actionLeagues);
    pick(main, R.id.leagueFilterGrid, "Liga ACB");
    pager(main).setCurrentItem(3);
    click(main, R.id.actionCalendar);
    // Back with the calendar open closes it, returns to today and drops the league filter, without
    // finishing the activity.
    main.onBackPressed();
    assertEquals(View.GONE, main.findViewById(R.id.calendar_view).getVisibility());
    assertEquals(1, pager(main).getCurrentItem());
    assertShows(main, TODAY);
    assertFalse(main.isFinishing());

    click(main, R.id.actionSports);
    pick(main, R.id.sportsFilterGrid, "Tenis");
    pager(main).setCurrentItem(5);
    click(main, R.id.actionLeagues);
    // Home closes the league panel, clears the tennis filter and returns the pager to today.
    click(main, R.id.actionHome);
    assertEquals(View.GONE, main.findViewById(R.id.filterLeagueView).getVisibility());
    assertEquals(1, pager(main).getCurrentItem());
    assertShows(main, TODAY);
    assertMarked(main, R.id.actionHome);

    // The web view action is the last child of the bar that holds Home.
    ViewGroup bar = (ViewGroup) main.findViewById(R.id.actionHome).getParent();
    bar.getChildAt(bar.getChildCount() - 1).performClick();
    assertWebView(main, string(R.string.urlSportBars));
    // With no panel open, back finishes the activity.
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  @Test public void adsFillTheTopBarAndListRowsAndThePromoIconOpensItsLink() {
    MainViewActivity main = loaded(startApp());
    ViewGroup top = (ViewGroup) main.findViewById(R.id.topAdBarContainer);
    // loaded already waited for the single banner; its unit id must match the list's ad row.
    assertEquals(1, top.getChildCount());
    assertEquals(AD_UNIT, ((AdView) top.getChildAt(0)).getAdUnitId());
    assertEquals(AD_UNIT, adView(list(main).getChildAt(4)).getAdUnitId());
    AlternateCellViewHolder adRow = (AlternateCellViewHolder) list(main).getChildViewHolder(list(main).getChildAt(4));
    ((MatchListAdapter) list(main).getAdapter()).onBindViewHolder(adRow, 4);
    assertEquals(1, ((ViewGroup) adRow.itemView).getChildCount());
    // The promo item exists only once the menu is built and becomes visible later, so both
    // conditions are awaited.
    idleUntil(() -> main.findViewById(R.id.promo_top_right_button) != null
        && main.findViewById(R.id.promo_top_right_button).getVisibility() == View.VISIBLE);
    assertTrue(shadowOf(main).clickMenuItem(R.id.promo_top_right_button));
    assertWebView(main, "http://localhost:18080/page/promo");
  }

  @Test public void comingBackOnAnotherDayRebuildsThePagerAndSettingsRefreshIt() throws Exception {
    ActivityController<MainViewActivity> screen = startScreen();
    MainViewActivity main = loaded(screen.get());
    pager(main).setCurrentItem(3);
    PagerAdapter built = pager(main).getAdapter();
    // A stop and restart on the same day keeps the same adapter instance.
    screen.pause().stop().restart().start().resume();
    assertSame(built, pager(main).getAdapter());
    screen.pause().stop();
    // mStoppedActivityDate holds when the screen stopped. Moving it back 24 hours makes the next
    // resume see a different day without changing the clock.
    Field paused = MainViewActivity.class.getDeclaredField("mStoppedActivityDate");
    paused.setAccessible(true);
    paused.set(main, new Date(((Date) paused.get(main)).getTime() - 24 * 3600 * 1000L));
    screen.restart().start().resume();
    // The new day rebuilds the pager but keeps the selected index 3.
    assertNotSame(built, pager(main).getAdapter());
    assertEquals(3, pager(main).getCurrentItem());
    assertShows(main, "Djokovic - Medvedev", "FC Barcelona - Arsenal FC");

    // settingsReturn stores the filters and returns RESULT_OK, which must reload the page with
    // them.
    settingsReturn(main, R.id.menu_bar_sport_settings, SportSettingsActivity.class, Set.of("4"), Set.of());
    assertShows(main, "Djokovic - Medvedev");
    settingsReturn(main, R.id.menu_bar_channel_settings, ChannelSettingsActivity.class, Set.of(), Set.of("3"));
    assertShows(main, "FC Barcelona - Arsenal FC");
  }

  @Test public void adRowsFollowEveryRowsBetweenAdsMatchesWhileAdsLastAndAShortListEndsWithOne() {
    // rows(m, a) lists the rows for m matches and a ads. An ad row follows each fifth match while
    // ads remain: 12 matches and 3 ads give ads after matches 4 and 9, and the third ad goes
    // unused.
    assertEquals("0 1 2 3 4 ad0 5 6 7 8 9 ad1 10 11", rows(12, 3));
    assertEquals("0 1 2 3 4 ad0 5 6 7 8 9", rows(10, 1));
    // A list shorter than five matches ends with one ad row, here after all 4. With no ads, no ad
    // row is added.
    assertEquals("0 1 2 3 ad0", rows(4, 2));
    assertEquals("0 1 2", rows(3, 0));
  }

  @Test public void fixedSportOrLeagueBeatsStoredFiltersAndStoredSportsAndChannelsMustBothHold() {
    // With stored sport set {"1"} and channel set {"3"}, a match shows on start only if it passes
    // both.
    storeFilters(Set.of("1"), Set.of("3"));
    MainViewActivity main = startApp();
    assertShows(main, "Real Madrid - Atlético de Madrid");
    click(main, R.id.actionSports);
    // A sport picked in the panel overrides the stored filters, so a match outside them shows.
    pick(main, R.id.sportsFilterGrid, "Tenis");
    assertShows(main, "Alcaraz - Sinner");
    click(main, R.id.actionLeagues);
    // A picked league likewise overrides the stored sport.
    pick(main, R.id.leagueFilterGrid, "Liga ACB");
    assertShows(main, "Real Madrid Baloncesto - Valencia Basket");

    // An empty stored sport set leaves only the channel filter once Home reloads.
    storeFilters(Set.of(), Set.of("3"));
    click(main, R.id.actionHome);
    assertShows(main, "Real Madrid Baloncesto - Valencia Basket", "Real Madrid - Atlético de Madrid");
    // An empty channel set leaves only the sport filter.
    storeFilters(Set.of("2", "4"), Set.of());
    click(main, R.id.actionHome);
    assertShows(main, "Alcaraz - Sinner", "Real Madrid Baloncesto - Valencia Basket");
  }

  /**
   * Matching must go by date alone. Pager days are moved to 09:00 and calendar cells to 15:00, yet
   * pressing tomorrow's cell must still select page 2.
   */
  @Test public void aDayPickedAfterNoonOpensItsPageInAPagerBuiltBeforeNoon() {
    MainViewActivity main = startApp();
    click(main, R.id.actionCalendar);
    List<Calendar> days = ((DaysListAdapter) pager(main).getAdapter()).getListDays();
    for (Calendar day : days) {
      day.set(Calendar.HOUR_OF_DAY, 9);
    }
    CalendarView calendar = (CalendarView) main.findViewById(R.id.calendar_view);
    List<Date> cells = calendar.getCells();
    for (int i = 0; i < cells.size(); i++) {
      Calendar cell = Calendar.getInstance();
      cell.setTime(cells.get(i));
      cell.set(Calendar.HOUR_OF_DAY, 15);
      cells.set(i, cell.getTime());
    }
    GridView grid = (GridView) calendar.findViewById(R.id.calendar_grid);
    press(grid, cellOf(grid, days.get(2)));
    assertEquals(2, pager(main).getCurrentItem());
  }

  @Test public void calendarAfterNoonShowsYesterdayAndAReusedCellOfAPastDayShowsItsNewDay() {
    TimeZone zone = TimeZone.getDefault();
    // Picks a UTC offset that puts local time near 15:00. At 05:xx UTC the gap is 10 hours, giving
    // UTC+10. At 20:xx it is 19, which is folded to −5 so the offset stays within ±12.
    int hoursToThreePm = Math.floorMod(15 - ZonedDateTime.now(ZoneOffset.UTC).getHour(), 24);
    TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(hoursToThreePm > 12 ? hoursToThreePm - 24 : hoursToThreePm)));
    try {
      Calendar yesterday = Calendar.getInstance();
      yesterday.add(Calendar.DAY_OF_MONTH, -1);
      yesterday.set(Calendar.HOUR_OF_DAY, 0);
      Calendar before = (Calendar) yesterday.clone();
      before.add(Calendar.DAY_OF_MONTH, -1);
      Context context = RuntimeEnvironment.getApplication();
      // Two cells, for the day before yesterday and for yesterday, both at hour 0.
      CalendarAdapter cells = new CalendarAdapter(context, new ArrayList<>(Arrays.asList(before.getTime(), yesterday.getTime())), null, -1);
      // The older day's cell is hidden.
      View cell = cells.getView(0, null, new FrameLayout(context));
      assertEquals(View.GONE, cell.getVisibility());
      // Passing that hidden cell back as convertView for yesterday must make it visible again.
      assertEquals(View.VISIBLE, cells.getView(1, cell, new FrameLayout(context)).getVisibility());
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  // Steps

  /** Waits until sports, leagues, the banner, channel logos and the ad row have all reached the screen. */
  private static MainViewActivity loaded(MainViewActivity main) {
    // Four sports, five leagues, one banner and five list rows (four matches plus an ad row) mark
    // a fully loaded today. A 0 in logos means a row's channel logos are still missing.
    idleUntil(() -> ((GridView) main.findViewById(R.id.sportsFilterGrid)).getCount() == 4
        && ((GridView) main.findViewById(R.id.leagueFilterGrid)).getCount() == 5
        && ((ViewGroup) main.findViewById(R.id.topAdBarContainer)).getChildCount() == 1
        && pageView(main) != null && list(main).getChildCount() == 5 && !logos(list(main)).contains(0));
    return main;
  }

  private static void settingsReturn(MainViewActivity main, int item, Class<? extends Activity> screen,
      Set<String> sports, Set<String> channels) {
    // The menu item must launch the given settings screen for a result.
    shadowOf(main).clickMenuItem(item);
    Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
    assertEquals(screen.getName(), open.getComponent().getClassName());
    // Filters are stored before the result arrives, so the screen reads them when it reloads.
    storeFilters(sports, channels);
    shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
  }

  private static void click(MainViewActivity main, int id) {
    main.findViewById(id).performClick();
    // The always-true condition is used only to let queued work run after the click.
    idleUntil(() -> true);
  }

  private static void pick(MainViewActivity main, int gridId, String name) {
    idleUntil(() -> gridTexts(main, gridId).contains(name));
    GridView grid = (GridView) main.findViewById(gridId);
    // Waits until the name's cell is shown, then presses its position among the grid's children.
    press(grid, gridTexts(main, gridId).indexOf(name));
  }

  private static void press(GridView grid, int position) {
    // getChildAt counts visible children while position is an adapter position, hence the offset
    // by the first visible position.
    grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position, 0);
    idleUntil(() -> true);
  }

  // Reading the screen

  private static ViewPager pager(MainViewActivity main) {
    return (ViewPager) main.findViewById(R.id.vpPager);
  }

  private static View pageView(MainViewActivity main) {
    // The shown page's fragment may not have created its view yet, so this waits for it.
    idleUntil(() -> shownPage(main).getView() != null);
    return shownPage(main).getView();
  }

  private static RecyclerView list(MainViewActivity main) {
    return (RecyclerView) pageView(main).findViewById(R.id.recyclerView);
  }

  private static void assertShows(MainViewActivity main, String... names) {
    List<String> expected = Arrays.asList(names);
    try {
      idleUntil(() -> expected.equals(rowTexts(list(main), R.id.matchName)));
    } catch (AssertionError timedOut) {
      assertEquals(expected, rowTexts(list(main), R.id.matchName));
    }
  }

  /** Waits until the shown day's page shows the day's error text in place of its list; returns the page. */
  private static View assertShowsErrorDay(MainViewActivity main) {
    View page = pageView(main);
    TextView error = (TextView) page.findViewById(R.id.textError);
    idleUntil(() -> error.getVisibility() == View.VISIBLE);
    assertEquals(string(R.string.error_day), error.getText().toString());
    // The list container must be hidden while the error shows.
    assertEquals(View.GONE, page.findViewById(R.id.rlRecyclerAndTextView).getVisibility());
    return page;
  }

  /** Channel logos shown in each match row. */
  private static List<Integer> logos(RecyclerView list) {
    List<Integer> counts = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      // Ad rows have no logo container and are skipped, so the result has one count per match row.
      ViewGroup logos = (ViewGroup) list.getChildAt(i).findViewById(R.id.linearLayoutItem);
      if (logos != null) counts.add(logos.getChildCount());
    }
    return counts;
  }

  private static AdView adView(View row) {
    ViewGroup ad = (ViewGroup) row.findViewById(R.id.match_list_ad_container);
    // The AdView is taken as the last child of the ad container.
    return (AdView) ad.getChildAt(ad.getChildCount() - 1);
  }

  private static List<String> gridTexts(MainViewActivity main, int gridId) {
    GridView grid = (GridView) main.findViewById(gridId);
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < grid.getChildCount(); i++) {
      texts.add(((TextView) grid.getChildAt(i).findViewById(R.id.filtergrid_item_text)).getText().toString());
    }
    return texts;
  }

  private static int cellOf(GridView grid, Calendar day) {
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
    for (int i = 0; i < grid.getCount(); i++) {
      // Cells are compared by their yyyyMMdd text, so the time of day never affects the match.
      if (format.format((Date) grid.getItemAtPosition(i)).equals(format.format(day.getTime()))) return i;
    }
    throw new AssertionError("no calendar cell for " + day.getTime());
  }

  private static void assertMarked(MainViewActivity main, int marked) {
    for (int id : new int[] {R.id.actionHome, R.id.actionLeagues, R.id.actionSports, R.id.actionCalendar}) {
      // The marked action must have a white background, and each other action the bottom menu
      // color.
      int color = ContextCompat.getColor(main, id == marked ? R.color.colorWhite : R.color.colorBottomMenu);
      assertEquals(main.getResources().getResourceEntryName(id), color,
          ((ColorDrawable) main.findViewById(id).getBackground()).getColor());
    }
  }

  /** The rows MatchListAdapter makes of the given matches and ads: match numbers and ad unit ids. */
  private static String rows(int matchCount, int adCount) {
    Context context = RuntimeEnvironment.getApplication();
    List<Match> matches = new ArrayList<>();
    for (int i = 0; i < matchCount; i++) {
      Match match = new Match();
      match.setName(String.valueOf(i));
      matches.add(match);
    }
    List<Ad> ads = new ArrayList<>();
    for (int i = 0; i < adCount; i++) {
      Ad ad = new Ad();
      ad.setAdUnitId("ad" + i);
      ads.add(ad);
    }
    MatchListAdapter adapter = new MatchListAdapter(matches, null, ads, context);
    List<String> rows = new ArrayList<>();
    for (int row = 0; row < adapter.getItemCount(); row++) {
      // Each row gets a fresh holder of its own view type, so every row is read without recycling.
      AlternateCellViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(row));
      adapter.onBindViewHolder(holder, row);
      TextView name = (TextView) holder.itemView.findViewById(R.id.matchName);
      // Match rows report their name, and ad rows the unit id of their AdView.
      rows.add(name != null ? name.getText().toString() : adView(holder.itemView).getAdUnitId());
    }
    return String.join(" ", rows);
  }

  private static void storeFilters(Set<String> sports, Set<String> channels) {
    // commit writes synchronously, so the next reload already sees both sets.
    prefs().edit().putStringSet(string(R.string.saved_sport_filter_ids), sports)
        .putStringSet(string(R.string.saved_channel_filter_ids), channels).commit();
  }

  private static String string(int id) {
    return RuntimeEnvironment.getApplication().getString(id);
  }
}
