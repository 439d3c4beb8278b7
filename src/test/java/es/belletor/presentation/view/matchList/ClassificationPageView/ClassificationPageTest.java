/*
 * Walks from a match's detail screen through its league page to the league table. It checks the
 * table's title, header, legend, row order and the first row's columns. It also checks that a
 * rebound row does not keep the first team's late icon, and that tapping a row opens that team's
 * page with its matches.
 */
package es.belletor.presentation.view.matchList.ClassificationPageView;

import static es.belletor.TestSupport.assertLateIconStaysOff;
import static es.belletor.TestSupport.follow;
import static es.belletor.TestSupport.idleUntil;
import static es.belletor.TestSupport.rowTexts;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.DERBY;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.openMatch;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import es.belletor.domain.model.Classification;
import es.belletor.presentation.R;
import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePageActivity;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailActivity;
import es.belletor.presentation.view.matchList.TeamPageView.TeamPageActivity;
import es.belletor.presentation.view.matchList.adapter.ClassificationListHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassificationPageTest {
  /**
   * Column ids in the order of the expected first-row values. Those values agree with each other:
   * 10 + 3 + 1 = 14 games and 3 × 10 + 3 = 33 points.
   */
  private static final int[] COLUMNS = {R.id.tvRank, R.id.tvName, R.id.tvTotalPlayed, R.id.tvTotalWin,
      R.id.tvTotalDraw, R.id.tvTotalLoss, R.id.tvTotalGoalsFor, R.id.tvTotalGoalsAgainst, R.id.tvPoints};

  @Test public void tableShowsOneRowPerTeamAndARowOpensItsTeam() {
    MatchDetailActivity detail = openMatch(DERBY);
    detail.findViewById(R.id.tvLeague).performClick();
    LeaguePageActivity league = follow(detail, LeaguePageActivity.class);
    View tableIcon = league.findViewById(R.id.tvLeagueClassificationIcon);
    // The table icon becomes visible only after the league page has loaded, so the test waits
    // before clicking it.
    idleUntil(() -> tableIcon.getVisibility() == View.VISIBLE);
    tableIcon.performClick();
    ClassificationPageActivity table = follow(league, ClassificationPageActivity.class);

    assertEquals("LaLiga", text(table, R.id.tvClassificationTitle));
    assertEquals(View.VISIBLE, table.findViewById(R.id.linearHeader).getVisibility());
    assertEquals(View.VISIBLE, table.findViewById(R.id.linearLegend).getVisibility());
    assertEquals(View.GONE, table.findViewById(R.id.downloadprogress).getVisibility());
    RecyclerView rows = (RecyclerView) table.findViewById(R.id.listViewClassification);
    assertEquals(Arrays.asList("Real Madrid", "FC Barcelona", "Atlético de Madrid", "Sevilla FC"),
        rowTexts(rows, R.id.tvName));
    List<String> first = new ArrayList<>();
    for (int column : COLUMNS) first.add(((TextView) rows.getChildAt(0).findViewById(column)).getText().toString());
    assertEquals(Arrays.asList("1", "Real Madrid", "14", "10", "3", "1", "31", "12", "33"), first);
    TextView name = (TextView) rows.getChildAt(0).findViewById(R.id.tvName);
    // The first row's icon arrives later, in the name's left compound drawable, so the test waits
    // for it before the rebind check.
    idleUntil(() -> name.getCompoundDrawables()[0] != null);
    ClassificationListHolder row = (ClassificationListHolder) rows.getChildViewHolder(rows.getChildAt(0));
    // The lambda rebinds row 0 to a Classification carrying only the given team id and returns the
    // icon URL that id maps to: iconAPIUrl + id + platformEnding.
    assertLateIconStaysOff(rows, 0, teamId -> {
      Classification other = new Classification();
      other.setTeamId(teamId);
      row.bindData(other, null);
      return table.getString(R.string.iconAPIUrl) + teamId + table.getString(R.string.platformEnding);
    }, () -> name.getCompoundDrawables()[0], true);

    // Child 2 is the third row, whose team id the started intent must carry as "103".
    rows.getChildAt(2).performClick();
    Intent teamIntent = shadowOf(table).peekNextStartedActivity();
    assertEquals("103", teamIntent.getStringExtra(TeamPageActivity.TEAM_ID));
    // follow builds the activity from the table's started intent. The team page must show the
    // tapped team's title and, once its list loads, the derby as its first match.
    TeamPageActivity team = follow(table, TeamPageActivity.class);
    assertEquals("Atlético de Madrid", text(team, R.id.tvTeamTitlte));
    RecyclerView matches = (RecyclerView) team.findViewById(R.id.listViewGames);
    idleUntil(() -> matches.getChildCount() > 0);
    assertEquals(DERBY, rowTexts(matches, R.id.matchName).get(0));
  }
}
