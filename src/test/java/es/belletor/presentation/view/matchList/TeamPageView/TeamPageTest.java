/*
 * Starts from the derby's detail and follows a team name into the team page, checking its upcoming
 * matches, its league grid, how its rows and tiles handle a rebind, and how it leads on to a match
 * detail and a league page. A second test rewrites the intent's team id to "0" and expects the
 * empty state, with neither list given an adapter.
 */
package es.belletor.presentation.view.matchList.TeamPageView;

import static es.belletor.TestSupport.assertLateIconStaysOff;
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.belletor.domain.model.League;
import es.belletor.presentation.R;
import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePageActivity;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailActivity;
import es.belletor.presentation.view.matchList.adapter.LeagueTeamListHolder;
import es.belletor.presentation.view.matchList.adapter.TeamMatchListHolder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeamPageTest {

  @Test public void teamPageShowsTheTeamItsUpcomingMatchesAndItsLeagues() {
    MatchDetailActivity detail = openMatch(DERBY);
    detail.findViewById(R.id.tvHomeTeam).performClick();
    TeamPageActivity team = follow(detail, TeamPageActivity.class);
    assertEquals("Real Madrid", text(team, R.id.tvTeamTitlte));
    RecyclerView matches = (RecyclerView) team.findViewById(R.id.listViewGames);
    RecyclerView leagues = (RecyclerView) team.findViewById(R.id.listLeagues);
    // Reads only after four match rows, two league tiles and the team's top crest are all present,
    // since each arrives later than the title.
    idleUntil(() -> matches.getChildCount() == 4 && leagues.getChildCount() == 2
        && ((TextView) team.findViewById(R.id.tvTeam)).getCompoundDrawables()[1] != null);
    assertEquals(Arrays.asList(DERBY, "Real Madrid - Arsenal FC", "Sevilla FC - Real Madrid", "Real Madrid - FC Barcelona"),
        rowTexts(matches, R.id.matchName));
    // The leagues grid is laid out three tiles across.
    assertEquals(3, ((GridLayoutManager) leagues.getLayoutManager()).getSpanCount());
    TeamMatchListHolder row = (TeamMatchListHolder) matches.getChildViewHolder(matches.getChildAt(0));
    // The helper is given the first match row's view and its bind method to check a rebind leaves
    // no channel icons.
    assertRebindLeavesNoChannelIcons(row.itemView, row::bindData);
    ImageView icon = (ImageView) leagues.getChildAt(0).findViewById(R.id.ivItem);
    idleUntil(() -> icon.getDrawable() != null);
    LeagueTeamListHolder tile = (LeagueTeamListHolder) leagues.getChildViewHolder(leagues.getChildAt(0));
    // The tile is rebound with a different league whose icon name comes from the helper; false is
    // passed where the channel test passes true.
    assertLateIconStaysOff(leagues, 0, name -> {
      League other = new League();
      other.setIconUrl("http://localhost:18080/img/" + name);
      tile.bindData(other, null);
      return other.getIconUrl();
    }, icon::getDrawable, false);

    // The second match row opens that match's detail, and the second league tile opens a league
    // page whose first row is the same match.
    matches.getChildAt(1).performClick();
    assertEquals("Real Madrid - Arsenal FC", text(follow(team, MatchDetailActivity.class), R.id.tvName));
    leagues.getChildAt(1).performClick();
    LeaguePageActivity league = follow(team, LeaguePageActivity.class);
    assertEquals("Liga de Campeones", text(league, R.id.tvLeagueTitlte));
    RecyclerView leagueMatches = (RecyclerView) league.findViewById(R.id.listViewGamesLeague);
    idleUntil(() -> leagueMatches.getChildCount() > 0);
    assertEquals("Real Madrid - Arsenal FC", rowTexts(leagueMatches, R.id.matchName).get(0));
  }

  /**
   * The away team's tap carries id 103 and its name; the id is then replaced with "0" before the
   * page is built.
   */
  @Test public void teamZeroShowsNoMatchesWithoutAskingTheApi() {
    MatchDetailActivity detail = openMatch(DERBY);
    detail.findViewById(R.id.tvAwayTeam).performClick();
    Intent intent = shadowOf(detail).getNextStartedActivity();
    assertEquals("103", intent.getStringExtra(TeamPageActivity.TEAM_ID));
    assertEquals("Atlético de Madrid", intent.getStringExtra(TeamPageActivity.TEAM_NAME));
    intent.putExtra(TeamPageActivity.TEAM_ID, "0");
    TeamPageActivity team = Robolectric.buildActivity(TeamPageActivity.class, intent).setup().get();
    // Ads are asked for just before the lists, so once they show and half a second passes, a list
    // still without an adapter was never filled.
    idleUntilPastTheAds(team);
    assertEquals("No matches", text(team, R.id.textNoMoreMatches));
    assertEquals(View.VISIBLE, team.findViewById(R.id.textNoMoreMatches).getVisibility());
    assertNull(((RecyclerView) team.findViewById(R.id.listViewGames)).getAdapter());
    assertNull(((RecyclerView) team.findViewById(R.id.listLeagues)).getAdapter());
  }
}
