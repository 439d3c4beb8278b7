/*
 * Drives the match detail screen under Robolectric, opening it either by tapping a row on the main
 * screen or by rebuilding it from the intent that tap started, with the carried Match altered
 * first. The tests check the drawn fields, channel rows and their links, ads and promo, pull to
 * refresh, share, reminder alarms and the calendar insert, and what the team and league pages show
 * once the API stops answering. Expected times come from KICK_OFF, derived in the default zone, so
 * they hold whatever zone the run uses. Images and ads load later than the texts, so they are
 * awaited with idleUntil, polling the crest and logo helpers at the end.
 */
package es.belletor.presentation.view.matchList.MatchView;

import static es.belletor.TestSupport.assertLateIconStaysOff;
import static es.belletor.TestSupport.assertWebView;
import static es.belletor.TestSupport.follow;
import static es.belletor.TestSupport.idleUntil;
import static es.belletor.TestSupport.rowTexts;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.DERBY;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.openMatch;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.openMatchChangedBy;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.pullToRefresh;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.remind;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.start;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.tapMatch;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import es.belletor.domain.model.Ad;
import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Match;
import es.belletor.presentation.R;
import es.belletor.presentation.utils.AlarmReceiver;
import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePageActivity;
import es.belletor.presentation.view.matchList.MainView.MainViewActivity;
import es.belletor.presentation.view.matchList.TeamPageView.TeamPageActivity;
import es.belletor.presentation.view.matchList.adapter.ChannelsListHolder;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {
  /**
   * Prefix of every expected page link; the links the screen builds are compared to it as whole
   * strings.
   */
  private static final String PAGES = "http://localhost:18080/page/";
  /** Today 21:00 in ms, the derby's start. */
  private static final long KICK_OFF = LocalDate.now().atTime(21, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();

  /**
   * Texts are set when the screen is created and are read at once, while the crests, channel
   * logos, ads and promo arrive later and are each awaited before being checked.
   */
  @Test public void detailShowsTheTappedMatchItsChannelsAdsAndPromo() {
    MatchDetailActivity detail = openMatch(DERBY);
    assertEquals(DERBY, text(detail, R.id.tvName));
    assertEquals("LaLiga", text(detail, R.id.tvLeague));
    assertEquals("Jornada 15", text(detail, R.id.tvDescription));
    // The date text follows the default locale, so the expected value is built with the same
    // pattern and locale instead of a fixed string.
    assertEquals(DateTimeFormatter.ofPattern("EEE MMM d", Locale.getDefault()).format(LocalDate.now()),
        text(detail, R.id.tvDate));
    assertEquals("21:00", text(detail, R.id.tvTime));
    assertEquals("Real Madrid", text(detail, R.id.tvHomeTeam));
    assertEquals("Atlético de Madrid", text(detail, R.id.tvAwayTeam));
    idleUntil(() -> crest(detail, R.id.tvHomeTeam) && crest(detail, R.id.tvAwayTeam));

    RecyclerView channels = (RecyclerView) detail.findViewById(R.id.listViewChannels);
    assertEquals(Arrays.asList("Movistar LaLiga", "La 1"), rowTexts(channels, R.id.tvTitle));
    idleUntil(() -> logo(channels, 0) && logo(channels, 1));
    assertEquals(View.VISIBLE, channels.getChildAt(0).findViewById(R.id.ivItemLink).getVisibility());
    // The second row is the derby's channel 3, so the VIEW intent's link ends with the match id
    // and that channel, as in tv/1007/3.
    channels.getChildAt(1).performClick();
    Intent tv = shadowOf(detail).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, tv.getAction());
    assertEquals(PAGES + "tv/1007/3", tv.getDataString());

    LinearLayout ads = (LinearLayout) detail.findViewById(R.id.adsContainer);
    // Waits for exactly two children, an AdView then a WebView, and for the WebView to have loaded
    // the match ad page.
    idleUntil(() -> ads.getChildCount() == 2 && PAGES.concat("ad-match").equals(shadowOf((WebView) ads.getChildAt(1)).getLastLoadedUrl()));
    assertEquals("ca-app-pub-3940256099942544/6300978111", ((AdView) ads.getChildAt(0)).getAdUnitId());
    assertEquals(View.VISIBLE, ads.getChildAt(1).getVisibility());
    // An iframe ad whose address has nothing behind it is added by hand as the third child, and
    // the test expects that view to end up GONE.
    Ad missing = new Ad();
    missing.setUrl("http://localhost:18080/none");
    detail.insertIframeAd(missing, new LinearLayout.LayoutParams(1, 1));
    idleUntil(() -> ads.getChildAt(2).getVisibility() == View.GONE);

    // The promo button may not exist yet, so the null check must come before the visibility check.
    idleUntil(() -> detail.findViewById(R.id.promo_top_right_button) != null
        && detail.findViewById(R.id.promo_top_right_button).getVisibility() == View.VISIBLE);
    detail.findViewById(R.id.promo_top_right_button).performClick();
    assertWebView(detail, PAGES + "promo");
  }

  /**
   * The carried Match gets a stale name, so the screen first shows it; only a refresh that redraws
   * from the match fetched from the API brings the derby's name back.
   */
  @Test public void pullToRefreshRedrawsTheMatchFetchedAgainFromTheApi() throws Exception {
    MatchDetailActivity detail = openMatchChangedBy(start(), DERBY, match -> match.setName("Stale name"));
    assertEquals("Stale name", text(detail, R.id.tvName));

    pullToRefresh(detail);
    assertEquals(DERBY, text(detail, R.id.tvName));
  }

  @Test public void shareSendsNameDateTimeAndLinkAsPlainText() {
    MatchDetailActivity detail = openMatch(DERBY);
    shadowOf(detail).clickMenuItem(R.id.share_button);
    Intent share = shadowOf(detail).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("text/plain", share.getType());
    String day = DateTimeFormatter.ofPattern("dd/MM/yyyy").format(LocalDate.now());
    // The expected text is the name, the day as dd/MM/yyyy, the fixed 21:00 and the sport page
    // link, joined exactly as written here.
    assertEquals(DERBY + ", " + day + " at 21:00. " + PAGES + "sport/futbol", share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test public void remindSetsAnAlarmForTheMatchThenOpensTheCalendarInsert() {
    MatchDetailActivity detail = openMatch(DERBY);
    // The dialog's items must equal the reminder_items array in order; row 3 is the 15-minute
    // choice.
    assertEquals(Arrays.asList(detail.getResources().getStringArray(R.array.reminder_items)), remind(detail, 3));

    ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
    assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
    // Fifteen minutes before the start: KICK_OFF − 15 × 60000 = KICK_OFF − 900000 ms.
    assertEquals(KICK_OFF - 15 * 60000, alarm.triggerAtTime);
    Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(AlarmReceiver.class.getName(), broadcast.getComponent().getClassName());
    assertEquals(DERBY, broadcast.getStringExtra(AlarmReceiver.MATCH_NAME_BUNDLE_IDENTIFIER));

    Intent calendar = shadowOf(detail).getNextStartedActivity();
    assertEquals(Intent.ACTION_INSERT, calendar.getAction());
    assertEquals("vnd.android.cursor.item/event", calendar.getType());
    assertEquals(DERBY, calendar.getStringExtra(CalendarContract.Events.TITLE));
    assertEquals(KICK_OFF, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
    // The calendar event is expected to last one hour, ending 3600000 ms after KICK_OFF.
    assertEquals(KICK_OFF + 3600000, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
    assertEquals("LaLiga\n" + PAGES + "sport/futbol", calendar.getStringExtra(CalendarContract.Events.DESCRIPTION));
  }

  /**
   * A date that cannot be read ("soon") must give neither an alarm nor a started activity. A
   * provider registered under the calendar authority, with READ_CALENDAR granted, then holds a
   * derby event: the alarm is still set but no insert opens.
   */
  @Test public void aReminderNeedsTheDateAndOpensNoCalendarInsertForAnEventTheCalendarHolds() {
    MatchDetailActivity undated = openMatchChangedBy(start(), DERBY, match -> match.setDate("soon"));
    remind(undated, 3);
    assertNull(alarms().getNextScheduledAlarm());
    assertNull(shadowOf(undated).getNextStartedActivity());

    Robolectric.buildContentProvider(CalendarWithTheDerby.class).create(CalendarContract.AUTHORITY);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
    MatchDetailActivity detail = openMatch(DERBY);
    remind(detail, 3);
    assertEquals(KICK_OFF - 15 * 60000, alarms().getNextScheduledAlarm().triggerAtTime);
    assertNull(shadowOf(detail).getNextStartedActivity());
  }

  @Test public void eachReminderRowSetsTheAlarmItsMinutesBeforeTheStart() {
    MatchDetailActivity detail = openMatch(DERBY);
    // Row index to minutes before the start; for example row 4 gives KICK_OFF − 30 × 60000 =
    // KICK_OFF − 1800000 ms.
    int[] minutes = {0, 5, 10, 15, 30, 60, 120};
    for (int row = 0; row < minutes.length; row++) {
      remind(detail, row);
      assertEquals("row " + row, KICK_OFF - minutes[row] * 60000L, alarms().getNextScheduledAlarm().triggerAtTime);
    }
    // Each earlier check took its alarm off the shadow's list, so a null here shows no row left a
    // second alarm behind.
    assertNull(alarms().getNextScheduledAlarm());
  }

  /**
   * The tennis match has no live score, so the teams and result are hidden, while its description
   * differs from its league and stays shown.
   */
  @Test public void teamsAndScoreShowOnlyWithALiveScoreAndADescriptionEqualToTheLeagueIsHidden() {
    MainViewActivity main = start();
    tapMatch(main, "Alcaraz - Sinner");
    MatchDetailActivity tennis = follow(main, MatchDetailActivity.class);
    for (int id : new int[] {R.id.tvHomeTeam, R.id.tvResult, R.id.tvAwayTeam}) {
      assertEquals(View.GONE, tennis.findViewById(id).getVisibility());
    }
    assertEquals("Cuartos de final", text(tennis, R.id.tvDescription));

    // Steps the pager back one page to the day that lists the match with a live score (2–0);
    // setting its description to the league name should hide the description.
    ViewPager days = (ViewPager) main.findViewById(R.id.vpPager);
    days.setCurrentItem(days.getCurrentItem() - 1);
    MatchDetailActivity detail =
        openMatchChangedBy(main, "Atlético de Madrid - Sevilla FC", match -> match.setDescription("LaLiga"));
    assertEquals("Atlético de Madrid", text(detail, R.id.tvHomeTeam));
    assertEquals("Sevilla FC", text(detail, R.id.tvAwayTeam));
    assertEquals("2", text(detail, R.id.tvResultHome));
    assertEquals("0", text(detail, R.id.tvResultAwait));
    assertEquals(View.VISIBLE, detail.findViewById(R.id.tvResult).getVisibility());
    assertEquals(View.GONE, detail.findViewById(R.id.tvDescription).getVisibility());
  }

  @Test public void aDetailOpenedAgainShowsAllOfTheNewMatchAndALiveNameWithoutHyphenLeavesTheAwayTeamEmpty() {
    MainViewActivity main = start();
    tapMatch(main, DERBY);
    Intent derby = shadowOf(main).getNextStartedActivity();
    Match match = (Match) derby.getSerializableExtra("mMatch");
    String live = match.getLiveScore();
    match.setLiveScore(null);
    match.setDescription("LaLiga");
    // The copy loses the channels extra, while the derby intent keeps it for the later
    // redeliveries.
    Intent first = new Intent(derby);
    first.removeExtra("mChannels");
    // One controller is kept so newIntent redelivers to the same activity, showing the screen
    // redraws every field from the new match.
    ActivityController<MatchDetailActivity> screen = Robolectric.buildActivity(MatchDetailActivity.class, first).setup();
    MatchDetailActivity detail = screen.get();
    assertEquals(View.GONE, detail.findViewById(R.id.tvResult).getVisibility());
    assertEquals(View.GONE, detail.findViewById(R.id.tvDescription).getVisibility());
    assertEquals(View.VISIBLE, detail.findViewById(R.id.textNoChannels).getVisibility());

    match.setLiveScore(live);
    match.setDescription("Jornada 15");
    screen.newIntent(derby);
    for (int id : new int[] {R.id.tvHomeTeam, R.id.tvResult, R.id.tvAwayTeam, R.id.tvDescription}) {
      assertEquals(View.VISIBLE, detail.findViewById(id).getVisibility());
    }
    assertEquals("Jornada 15", text(detail, R.id.tvDescription));
    assertEquals(View.GONE, detail.findViewById(R.id.textNoChannels).getVisibility());

    // A name with no hyphen and a null away team still give the home team's text, with an empty
    // away text.
    match.setName("Derby");
    match.setAwayTeam(null);
    screen.newIntent(derby);
    assertEquals("Real Madrid", text(detail, R.id.tvHomeTeam));
    assertEquals("", text(detail, R.id.tvAwayTeam));
  }

  /**
   * In this match the first channel has no TV link: its row has no link mark and a click starts
   * nothing, while the second row opens tv/1006/3.
   */
  @Test public void aChannelWithoutATvLinkHasNoLinkMarkAndOpensNothing() {
    MatchDetailActivity detail = openMatch("Real Madrid Baloncesto - Valencia Basket");
    RecyclerView channels = (RecyclerView) detail.findViewById(R.id.listViewChannels);
    assertEquals(Arrays.asList("Teledeporte", "La 1"), rowTexts(channels, R.id.tvTitle));
    assertEquals(View.GONE, channels.getChildAt(0).findViewById(R.id.ivItemLink).getVisibility());
    assertEquals(View.VISIBLE, channels.getChildAt(1).findViewById(R.id.ivItemLink).getVisibility());
    channels.getChildAt(0).performClick();
    assertNull(shadowOf(detail).getNextStartedActivity());
    channels.getChildAt(1).performClick();
    assertEquals(PAGES + "tv/1006/3", shadowOf(detail).getNextStartedActivity().getDataString());

    idleUntil(() -> logo(channels, 0));
    ChannelsListHolder row = (ChannelsListHolder) channels.getChildViewHolder(channels.getChildAt(0));
    Match match = (Match) detail.getIntent().getSerializableExtra("mMatch");
    // The helper gets a rebind that gives the row a fresh channel whose icon URL is built from a
    // name under the image path, together with a reader for the row's image view.
    assertLateIconStaysOff(channels, 0, name -> {
      Channel channel = new Channel();
      channel.setIconURL(PAGES.replace("page", "img") + name);
      row.bindData(channel, match);
      return channel.getIconURL();
    }, () -> ((ImageView) row.itemView.findViewById(R.id.ivItem)).getDrawable(), true);
    // Giving the match two links and rebinding with a bare channel should turn the link mark back
    // on.
    match.setTvLinks(Arrays.asList(PAGES + "tv/1006/2", PAGES + "tv/1006/3"));
    row.bindData(new Channel(), match);
    assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ivItemLink).getVisibility());
  }

  /**
   * takeApiDown runs after the tap but before the detail is followed, so the main screen loads
   * normally and the detail, team and league pages get the failing graph. The refresh must keep
   * the carried name and show no ads, and each page must end its spinner in its empty state.
   */
  @Config(application = DetailSteps.ApiDownApp.class)
  @Test public void withTheApiDownEachPageKeepsWhatItHasAndShowsItsErrorState() throws Exception {
    MainViewActivity main = start();
    tapMatch(main, DERBY);
    ((DetailSteps.ApiDownApp) RuntimeEnvironment.getApplication()).takeApiDown();
    MatchDetailActivity detail = follow(main, MatchDetailActivity.class);
    pullToRefresh(detail);
    assertEquals(DERBY, text(detail, R.id.tvName));
    assertEquals(0, ((LinearLayout) detail.findViewById(R.id.adsContainer)).getChildCount());

    detail.findViewById(R.id.tvHomeTeam).performClick();
    TeamPageActivity team = follow(detail, TeamPageActivity.class);
    idleUntil(() -> team.findViewById(R.id.downloadprogress).getVisibility() == View.GONE);
    assertEquals("No matches", text(team, R.id.textNoMoreMatches));
    assertNull(((RecyclerView) team.findViewById(R.id.listLeagues)).getAdapter());

    detail.findViewById(R.id.tvLeague).performClick();
    LeaguePageActivity league = follow(detail, LeaguePageActivity.class);
    idleUntil(() -> league.findViewById(R.id.downloadprogress).getVisibility() == View.GONE);
    assertEquals("No matches", text(league, R.id.textNoMoreMatches));
    assertEquals(View.GONE, league.findViewById(R.id.tvLeagueClassificationIcon).getVisibility());
  }

  /** The device's calendar, holding an event of the derby. */
  public static class CalendarWithTheDerby extends ContentProvider {
    /**
     * Returning true marks the provider as created, so the calendar authority can be queried.
     */
    @Override public boolean onCreate() {
      return true;
    }

    /**
     * Ignores every argument and returns the same single row each time, id 7 with a title holding
     * the derby's name.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor events = new MatrixCursor(new String[] {"_id", "title"});
      events.addRow(new Object[] {"7", "Watch " + DERBY});
      return events;
    }

    @Override public String getType(Uri uri) {
      return null;
    }

    /**
     * Writes nothing; the test only needs the query.
     */
    @Override public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  /**
   * Shadow of the application's alarm service, which is read after each reminder is set.
   */
  private static ShadowAlarmManager alarms() {
    return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
  }

  /**
   * Index 1 of getCompoundDrawables is the top drawable, which is set once the team's crest has
   * loaded.
   */
  private static boolean crest(MatchDetailActivity detail, int team) {
    return ((TextView) detail.findViewById(team)).getCompoundDrawables()[1] != null;
  }

  /**
   * True once the row's channel logo has loaded into its image view.
   */
  private static boolean logo(RecyclerView channels, int row) {
    return ((ImageView) channels.getChildAt(row).findViewById(R.id.ivItem)).getDrawable() != null;
  }
}
