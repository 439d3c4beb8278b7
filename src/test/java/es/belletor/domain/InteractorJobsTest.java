/*
 * Runs every data job through its interactor against the local API server and checks the values
 * each one hands back. setUp takes the post-execution thread, the thread executor and the
 * repositories from one graph. Each test builds an interactor from these three parts.
 * TestSupport.result and reply run the main looper until a callback has fired, so interactors that
 * work on the executor and post back to the main thread still finish inside the test. The expected
 * ids, names and addresses are the data the server holds.
 */
package es.belletor.domain;

import static es.belletor.TestSupport.appGraph;
import static es.belletor.TestSupport.reply;
import static es.belletor.TestSupport.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import es.belletor.TestSupport.Reply;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.interactor.ClassificationDetail.GetClassificationListInteractor;
import es.belletor.domain.interactor.ClassificationDetail.GetClassificationListUseCase.GetClassificationListCallback;
import es.belletor.domain.interactor.GetAds.GetAdsForLeagueScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForLeagueScreenUseCase.GetAdsForLeagueScreenCallback;
import es.belletor.domain.interactor.GetAds.GetAdsForMainScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForMainScreenUseCase.GetAdsForMainScreenCallback;
import es.belletor.domain.interactor.GetAds.GetAdsForMatchScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForMatchScreenUseCase.GetAdsForMatchScreenCallback;
import es.belletor.domain.interactor.GetAds.GetAdsForTeamScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForTeamScreenUseCase.GetAdsForTeamScreenCallback;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueInteractor;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueListMatchInteractor;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueListMatchUseCase.GetLeagueListMatchCallback;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueUseCase.GetLeagueCallback;
import es.belletor.domain.interactor.MainView.GetChannelMapInteractor_Factory;
import es.belletor.domain.interactor.MainView.GetChannelMapUseCase.GetChannelMapCallback;
import es.belletor.domain.interactor.MainView.GetMatchListInteractor;
import es.belletor.domain.interactor.MainView.GetMatchListUseCase.GetMatchListCallback;
import es.belletor.domain.interactor.MainView.filters.GetLeagueListInteractor;
import es.belletor.domain.interactor.MainView.filters.GetLeagueListUseCase.GetLeagueListCallback;
import es.belletor.domain.interactor.MainView.filters.GetSportListInteractor;
import es.belletor.domain.interactor.MainView.filters.GetSportListUseCase.GetSportListCallback;
import es.belletor.domain.interactor.MatchDetail.GetMatchInfoInteractor;
import es.belletor.domain.interactor.MatchDetail.GetMatchInfoUseCase.GetMatchInfoCallback;
import es.belletor.domain.interactor.TeamDetail.GetTeamInteractor;
import es.belletor.domain.interactor.TeamDetail.GetTeamListLeagueInteractor;
import es.belletor.domain.interactor.TeamDetail.GetTeamListLeagueUseCase.GetTeamListLeagueCallback;
import es.belletor.domain.interactor.TeamDetail.GetTeamListMatchInteractor;
import es.belletor.domain.interactor.TeamDetail.GetTeamListMatchUseCase.GetTeamListMatchCallback;
import es.belletor.domain.interactor.TeamDetail.GetTeamUseCase.GetTeamCallback;
import es.belletor.domain.model.Ad;
import es.belletor.domain.model.AdBundle;
import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Classification;
import es.belletor.domain.model.League;
import es.belletor.domain.model.Match;
import es.belletor.domain.model.Sport;
import es.belletor.presentation.di.ApplicationComponent;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each data job through its interactor, joined from the app's graph as DaggerActivityComponent does. */
@RunWith(RobolectricTestRunner.class)
public class InteractorJobsTest {
  /**
   * Ad unit id that every AdMob banner in the server's answers carries. A web banner has null here
   * instead, as assertOneAdmobAndOneWebBanner expects.
   */
  private static final String AD_UNIT = "ca-app-pub-3940256099942544/6300978111";
  /**
   * Taken from appGraph, which also makes sure the server is running before any repository is
   * called.
   */
  private ApplicationComponent app;
  private PostExecutionThread post;
  private ThreadExecutor executor;

  /**
   * Uses the graph's own executor and post-execution thread rather than new ones, so the
   * interactors post back just as the app's screens do.
   */
  @Before public void setUp() {
    app = appGraph();
    post = app.getPostExecutionThread();
    executor = app.getThreadExecutor();
  }

  @Test public void sportList() {
    List<Sport> sports = result(GetSportListCallback.class,
        cb -> new GetSportListInteractor(post, executor, app.getSportRepository()).execute(cb));
    // Each sport is checked as id, name and URL ending, in the order the interactor returns them.
    assertEquals(Arrays.asList("1 Fútbol futbol", "2 Baloncesto baloncesto", "3 Motor motor", "4 Tenis tenis"),
        sports.stream().map(s -> s.id + " " + s.name + " " + s.urlEnding).collect(Collectors.toList()));
    // The sport icon address ends in the id and .png, not in /android as league and team icons do.
    assertEquals("http://localhost:18080/img/sport/1.png", sports.get(0).iconUrl);
  }

  @Test public void channelMapById() {
    // Built through the factory's newGetChannelMapInteractor, with the same three parts the other
    // interactors take.
    Map<String, Channel> channels = result(GetChannelMapCallback.class, cb -> GetChannelMapInteractor_Factory
        .newGetChannelMapInteractor(post, executor, app.getChannelRepository()).execute(cb));
    // Keys are compared as sorted sets, so the map's own iteration order does not matter.
    assertEquals(new TreeSet<>(Arrays.asList("1", "2", "3", "4", "5", "6")), new TreeSet<>(channels.keySet()));
    assertEquals("La 1", channels.get("3").getName());
    // A channel's link is its page address on the server.
    assertEquals("http://localhost:18080/page/channel/3", channels.get("3").getLinkURL());
  }

  @Test public void matchesOfTodayAndOfTodayForOneSport() {
    GetMatchListInteractor matches = new GetMatchListInteractor(post, executor, app.getMatchRepository());
    // Unforced load of today with no sport filter: four matches.
    List<Match> all = result(GetMatchListCallback.class, cb -> matches.execute(new Date(), null, cb, false));
    assertEquals(Arrays.asList("1004", "1005", "1006", "1007"), ids(all));
    // With sport "1" only 1005 and 1007 of the four remain. This call is forced; ForcedLoadTest
    // covers what forcing does to the cache.
    List<Match> football = result(GetMatchListCallback.class, cb -> matches.execute(new Date(), "1", cb, true));
    assertEquals(Arrays.asList("1005", "1007"), ids(football));
  }

  @Test public void matchByProgramIds() {
    // Looks 1007 up within today's list by its program ids.
    Match match = result(GetMatchInfoCallback.class, cb ->
        new GetMatchInfoInteractor(post, executor, app.getMatchRepository()).execute(new Date(), "1007", cb));
    assertEquals("Real Madrid - Atlético de Madrid", match.getName());
    assertEquals("21:00", match.getTime());
    assertEquals("101 Real Madrid / 103 Atlético de Madrid", match.getHomeTeamID() + " " + match.getHomeTeam()
        + " / " + match.getAwayTeamID() + " " + match.getAwayTeam());
    assertEquals(Arrays.asList("1", "3"), match.getChannels());
    // One TV link per channel, each address ending in program id then channel id: 1007/1 and
    // 1007/3 for channels 1 and 3.
    assertEquals(Arrays.asList("http://localhost:18080/page/tv/1007/1", "http://localhost:18080/page/tv/1007/3"),
        match.getTvLinks());
    // Team icons follow the /img/team/<id>/android pattern, as league icons do.
    assertEquals("http://localhost:18080/img/team/101/android", match.getIconHomeTeam());
    assertEquals("http://localhost:18080/img/team/103/android", match.getIconAwayTeam());
  }

  @Test public void leagueLeagueListAndTeamsLeagues() {
    League league = result(GetLeagueCallback.class,
        cb -> new GetLeagueInteractor(post, executor, app.getLeagueRepository()).execute("10", cb));
    assertEquals("10 LaLiga", league.getId() + " " + league.getName());
    assertEquals("http://localhost:18080/img/league/10/android", league.icon);
    // The public icon field and getIconUrl give the same address.
    assertEquals("http://localhost:18080/img/league/10/android", league.getIconUrl());

    List<League> all = result(GetLeagueListCallback.class,
        cb -> new GetLeagueListInteractor(post, executor, app.getLeagueRepository()).execute(cb));
    // Five leagues in all. 30 is the league of the matches in RepositoryRulesTest's first test.
    assertEquals(Arrays.asList("10", "11", "20", "30", "40"), all.stream().map(League::getId).collect(Collectors.toList()));

    List<League> ofTeam = result(GetTeamListLeagueCallback.class,
        cb -> new GetTeamListLeagueInteractor(post, executor, app.getLeagueRepository()).execute(cb, "101"));
    // Team 101 plays in leagues 10 and 11, the first two of the full list.
    assertEquals(Arrays.asList("10", "11"), ofTeam.stream().map(League::getId).collect(Collectors.toList()));
  }

  @Test public void leagueTable() {
    List<Classification> table = result(GetClassificationListCallback.class, cb ->
        new GetClassificationListInteractor(post, executor, app.getClassificationRepository()).execute(cb, "10"));
    // League 10's table has four teams, with 101 first on 33 points.
    assertEquals(Arrays.asList("101", "102", "103", "104"),
        table.stream().map(Classification::getTeamId).collect(Collectors.toList()));
    assertEquals("1 Real Madrid 33", table.get(0).getRank() + " " + table.get(0).getName() + " " + table.get(0).getPoints());
  }

  @Test public void upcomingMatchesOfLeagueAndOfTeam() {
    List<Match> ofLeague = result(GetLeagueListMatchCallback.class,
        cb -> new GetLeagueListMatchInteractor(post, executor, app.getMatchRepository()).execute(cb, "10"));
    // Upcoming matches of league 10 include today's 1005 and 1007 and later ones.
    assertEquals(Arrays.asList("1005", "1007", "1016", "1017", "1022", "1025"), ids(ofLeague));
    List<Match> ofTeam = result(GetTeamListMatchCallback.class,
        cb -> new GetTeamListMatchInteractor(post, executor, app.getMatchRepository()).execute(cb, "101"));
    // Team 101 shares 1007, 1017 and 1022 with league 10. 1011 is not in that league's list.
    assertEquals(Arrays.asList("1007", "1011", "1017", "1022"), ids(ofTeam));
  }

  @Test public void adsOfEachScreen() {
    AdBundle home = result(GetAdsForMainScreenCallback.class,
        cb -> new GetAdsForMainScreenInteractor(post, executor, app.getAdRepository()).execute(cb));
    // The first top banner and both middle banners of the home screen are AdMob banners with the
    // same unit.
    assertEquals(AD_UNIT, home.getTopBanners().get(0).getAdUnitId());
    assertEquals(Arrays.asList(AD_UNIT, AD_UNIT), adUnits(home.getMiddleBanners()));
    // The top-right icon pairs an image with the page it opens.
    assertEquals("http://localhost:18080/img/promo.png", home.getTopRightIcon().getImageUrl());
    assertEquals("http://localhost:18080/page/promo", home.getTopRightIcon().getUrl());

    // Match, team and league screens each get one AdMob banner followed by one web banner, checked
    // by the shared helper under the screen's name.
    assertOneAdmobAndOneWebBanner("match", result(GetAdsForMatchScreenCallback.class,
        cb -> new GetAdsForMatchScreenInteractor(post, executor, app.getAdRepository()).execute(cb)));
    assertOneAdmobAndOneWebBanner("team", result(GetAdsForTeamScreenCallback.class,
        cb -> new GetAdsForTeamScreenInteractor(post, executor, app.getAdRepository()).execute(cb)));
    assertOneAdmobAndOneWebBanner("league", result(GetAdsForLeagueScreenCallback.class,
        cb -> new GetAdsForLeagueScreenInteractor(post, executor, app.getAdRepository()).execute(cb)));
  }

  private static void assertOneAdmobAndOneWebBanner(String screen, AdBundle ads) {
    // The second middle banner has no ad unit id. Its url is the ad page named after the screen,
    // so "team" gives /page/ad-team.
    assertEquals(Arrays.asList(AD_UNIT, null), adUnits(ads.getMiddleBanners()));
    assertEquals("http://localhost:18080/page/ad-" + screen, ads.getMiddleBanners().get(1).getUrl());
  }

  /** TeamMockRepository answers at once on the executor's thread: the interactor must hand it to the main looper. */
  @Test public void interactorsDeliverOnThePostExecutionThread() {
    // reply is used instead of result so the thread the callback ran on can be compared.
    Reply reply = reply(GetTeamCallback.class,
        cb -> new GetTeamInteractor(post, executor, app.getTeamRepository()).execute("101", cb));
    assertNotNull(reply.value);
    // The callback must run on the main looper's thread, although the repository answered on the
    // executor's thread.
    assertSame(Looper.getMainLooper().getThread(), reply.thread);
  }

  private static List<String> ids(List<Match> matches) {
    // program_ids is the field these tests read as a match's id.
    return matches.stream().map(m -> m.program_ids).collect(Collectors.toList());
  }

  private static List<String> adUnits(List<Ad> ads) {
    // Null for any ad without an AdMob unit, so a web banner shows as null in the list.
    return ads.stream().map(Ad::getAdUnitId).collect(Collectors.toList());
  }
}
