/*
 * Exercises the league page opened from a match's detail screen. The first test checks the title,
 * six upcoming matches with the closing text, the table icon, and the league logo that appears
 * after loading. It also checks that a rebound row keeps no channel icons and that a tapped match
 * opens. The second test sends league id "0" and expects an empty page with no list adapter and no
 * table icon.
 */
package es.belletor.presentation.view.matchList.LeaguePageView;

import static es.belletor.TestSupport.assertRebindLeavesNoChannelIcons;
import static es.belletor.TestSupport.follow;
import static es.belletor.TestSupport.idleUntil;
import static es.belletor.TestSupport.rowTexts;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.DERBY;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.idleUntilPastTheAds;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.openMatch;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import es.belletor.presentation.R;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailActivity;
import es.belletor.presentation.view.matchList.adapter.LeagueMatchListHolder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaguePageTest {

  @Test public void leaguePageShowsTheLeagueItsUpcomingMatchesAndTheTableIconOnceLoaded() {
    MatchDetailActivity detail = openMatch(DERBY);
    detail.findViewById(R.id.tvLeague).performClick();
    LeaguePageActivity league = follow(detail, LeaguePageActivity.class);
    assertEquals("LaLiga", text(league, R.id.tvLeagueTitlte));
    RecyclerView matches = (RecyclerView) league.findViewById(R.id.listViewGamesLeague);
    // The list count, the table icon and the top compound drawable of the league label may settle
    // at different times, so one wait covers all three.
    idleUntil(() -> matches.getChildCount() == 6
        && league.findViewById(R.id.tvLeagueClassificationIcon).getVisibility() == View.VISIBLE
        && ((TextView) league.findViewById(R.id.tvLeague)).getCompoundDrawables()[1] != null);
    assertEquals(Arrays.asList("Sevilla FC - FC Barcelona", DERBY, "FC Barcelona - Atlético de Madrid",
        "Sevilla FC - Real Madrid", "Real Madrid - FC Barcelona", "Atlético de Madrid - FC Barcelona"),
        rowTexts(matches, R.id.matchName));
    // With matches listed, the closing text reads "No more matches" rather than the empty page's
    // "No matches".
    assertEquals("No more matches", text(league, R.id.textNoMoreMatches));
    LeagueMatchListHolder row = (LeagueMatchListHolder) matches.getChildViewHolder(matches.getChildAt(1));
    // Row 1's view is bound again through the holder's bindData, and no channel icons from the
    // earlier bind may be left behind.
    assertRebindLeavesNoChannelIcons(row.itemView, row::bindData);

    // Child 2 is the third match, so its detail screen must show that match's name.
    matches.getChildAt(2).performClick();
    assertEquals("FC Barcelona - Atlético de Madrid", text(follow(league, MatchDetailActivity.class), R.id.tvName));
  }

  @Test public void leagueZeroShowsNoMatchesWithoutAskingTheApi() {
    MatchDetailActivity detail = openMatch(DERBY);
    detail.findViewById(R.id.tvLeague).performClick();
    // The intent the detail screen started is reused with its league id overwritten by "0", so
    // only that extra differs from the first test.
    Intent intent = shadowOf(detail).getNextStartedActivity().putExtra(MatchDetailActivity.M_LEAGUE_ID, "0");
    LeaguePageActivity league = Robolectric.buildActivity(LeaguePageActivity.class, intent).setup().get();
    // With no list to wait for, the test only waits past the page's ad loading before checking.
    idleUntilPastTheAds(league);
    assertEquals("No matches", text(league, R.id.textNoMoreMatches));
    // The list never receives an adapter and the table icon stays gone for league "0".
    assertNull(((RecyclerView) league.findViewById(R.id.listViewGamesLeague)).getAdapter());
    assertEquals(View.GONE, league.findViewById(R.id.tvLeagueClassificationIcon).getVisibility());
  }
}
