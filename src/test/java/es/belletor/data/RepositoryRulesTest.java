/*
 * Checks how the repositories map the local API server's answers and turn failures into results:
 * what a match list keeps, which calls come back empty, and which errors carry the map_exception
 * or time_out_exception text. Calls go through TestSupport.result, which expects onSuccess, or the
 * error helper below, which expects onError. Both run the main looper until a callback has fired.
 * Most tests share appGraph. Two build their own graphs: one with a base path that serves nothing,
 * one on a port where nothing listens.
 */
package es.belletor.data;

import static es.belletor.TestSupport.apiDownGraph;
import static es.belletor.TestSupport.appGraph;
import static es.belletor.TestSupport.reply;
import static es.belletor.TestSupport.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import es.belletor.TestSupport.Reply;
import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.model.League;
import es.belletor.domain.model.Match;
import es.belletor.domain.repository.AdRepository.GetAdsCallback;
import es.belletor.domain.repository.ChannelRepository.GetChannelMapCallback;
import es.belletor.domain.repository.ClassificationRepository;
import es.belletor.domain.repository.LeagueRepository.GetLeagueCallback;
import es.belletor.domain.repository.LeagueRepository.GetListLeagueCallback;
import es.belletor.domain.repository.MatchRepository.GetMatchInfoCallback;
import es.belletor.domain.repository.MatchRepository.GetMatchListCallback;
import es.belletor.domain.repository.SportRepository.GetSportListCallback;
import es.belletor.data.di.NetModule;
import es.belletor.presentation.di.ApplicationComponent;
import es.belletor.presentation.di.ApplicationModule;
import es.belletor.presentation.di.DaggerApplicationComponent;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules and error paths under the data jobs, through the repositories of the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryRulesTest {

  /** Formula 1 from today on: 1009 (one link), 1014 (live "0"), 1015 (link on the first of two channels), 1027. */
  @Test public void matchMappingKeepsLiveMatchesPadsTvLinksAndSuffixesIcons() {
    // League 30 holds four programs from today on. 1014 is missing from the result, and the other
    // three keep their order.
    List<Match> matches = result(GetMatchListCallback.class, cb -> appGraph().getMatchRepository().loadListMatchsLeague(cb, "30"));
    assertEquals(Arrays.asList("1009", "1015", "1027"), matches.stream().map(m -> m.program_ids).collect(Collectors.toList()));
    assertEquals(Arrays.asList("http://localhost:18080/page/tv/1009/2"), matches.get(0).getTvLinks());
    // 1015 has two channels but one link. The list is padded with an empty string, so it has one
    // entry per channel.
    assertEquals(Arrays.asList("http://localhost:18080/page/tv/1015/2", ""), matches.get(1).getTvLinks());
    // A match with no link at all keeps null rather than an empty list.
    assertNull(matches.get(2).getTvLinks());
    // The league icon is the league's image path with /android appended.
    assertEquals("http://localhost:18080/img/league/30/android", matches.get(0).getLeagueIcon());
  }

  /** Unknown ids answer 404: no body, so the repositories give empty results. */
  @Test public void missingBodyGivesEmptyResults() {
    // Ids 99 and 999 are unknown to the server, which answers 404. Each list call still ends in
    // onSuccess, with an empty list.
    ApplicationComponent app = appGraph();
    assertEquals(Collections.emptyList(), result(GetMatchListCallback.class, cb -> app.getMatchRepository().loadListMatchsLeague(cb, "99")));
    assertEquals(Collections.emptyList(), result(GetMatchListCallback.class, cb -> app.getMatchRepository().loadListMatchs(cb, "999")));
    assertEquals(Collections.emptyList(), result(ClassificationRepository.GetClassificationListCallback.class,
        cb -> app.getClassificationRepository().loadClassificationByLeague("99", cb)));
    assertEquals(Collections.emptyList(), result(GetListLeagueCallback.class, cb -> app.getLeagueRepository().loadListLeagueByTeam("999", cb)));
    // getLeague also succeeds on a 404, with a League whose id is null, so a caller must check the
    // id rather than wait for an error.
    assertNull(((League) result(GetLeagueCallback.class, cb -> app.getLeagueRepository().getLeague("99", cb))).getId());
  }

  /** Answers without a body, and a match the day does not hold, are errors for the sport list and a match. */
  @Test public void anHttpErrorForSportsAndAMatchNotOnItsDayGiveErrors() {
    Application context = RuntimeEnvironment.getApplication();
    ApplicationComponent app = appGraph();
    // Same app module, but NetModule points at a base path where the server holds nothing, so
    // every address answers without a body.
    ApplicationComponent notFound = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(context))
        .netModule(new NetModule("http://localhost:18080/nothing/")).build();
    // Unlike the lists above, the sport list turns a bodiless answer into onError with the
    // map_exception text.
    assertEquals(context.getString(R.string.map_exception),
        error(GetSportListCallback.class, cb -> notFound.getSportRepository().getSportList(cb)));
    // Today's list holds 1004 to 1007 (see InteractorJobsTest), so 1009 is not on the given day
    // and getMatchInfo reports map_exception as well.
    assertEquals(context.getString(R.string.map_exception),
        error(GetMatchInfoCallback.class, cb -> app.getMatchRepository().getMatchInfo(new Date(), "1009", cb)));
  }

  /** The app's graph pointed at a closed port: every call fails with the time-out text, but a team's leagues come empty. */
  @Test public void serverDownGivesTimeOutErrorsAndNoLeaguesForATeam() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    // apiDownGraph takes a free port and closes it, so nothing listens at the address the graph's
    // client uses.
    ApplicationComponent down = apiDownGraph(context);
    String timeOut = context.getString(R.string.time_out_exception);

    // Each repository maps the failed connection to the same time_out_exception text, whatever
    // call was made.
    assertEquals(timeOut, error(GetSportListCallback.class, cb -> down.getSportRepository().getSportList(cb)));
    assertEquals(timeOut, error(GetChannelMapCallback.class, cb -> down.getChannelRepository().getChannelMap(cb)));
    assertEquals(timeOut, error(GetMatchListCallback.class, cb -> down.getMatchRepository().getMatchList(new Date(), null, cb, false)));
    assertEquals(timeOut, error(GetMatchInfoCallback.class, cb -> down.getMatchRepository().getMatchInfo(new Date(), "1007", cb)));
    assertEquals(timeOut, error(GetMatchListCallback.class, cb -> down.getMatchRepository().loadListMatchsLeague(cb, "10")));
    assertEquals(timeOut, error(GetMatchListCallback.class, cb -> down.getMatchRepository().loadListMatchs(cb, "101")));
    assertEquals(timeOut, error(GetLeagueCallback.class, cb -> down.getLeagueRepository().getLeague("10", cb)));
    assertEquals(timeOut, error(GetListLeagueCallback.class, cb -> down.getLeagueRepository().getLeagueList(cb)));
    assertEquals(timeOut, error(ClassificationRepository.GetClassificationListCallback.class,
        cb -> down.getClassificationRepository().loadClassificationByLeague("10", cb)));
    assertEquals(timeOut, error(GetAdsCallback.class, cb -> down.getAdRepository().getAdsForHomeScreen(cb)));
    // loadListLeagueByTeam is the exception: with the server unreachable it still calls onSuccess,
    // with an empty list.
    assertEquals(Collections.emptyList(), result(GetListLeagueCallback.class, cb -> down.getLeagueRepository().loadListLeagueByTeam("101", cb)));
  }

  /**
   * reply waits until either callback has run. A value therefore means onSuccess came instead of
   * onError. The error's message is returned so tests can compare it with the app's string
   * resources.
   */
  private static <C extends DefaultCallback<?>> String error(Class<C> type, Consumer<C> call) {
    Reply reply = reply(type, call);
    assertNull("unexpected success", reply.value);
    return reply.error.getErrorMessage();
  }
}
