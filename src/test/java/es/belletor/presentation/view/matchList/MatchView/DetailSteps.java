package es.belletor.presentation.view.matchList.MatchView;

import static es.belletor.TestSupport.apiDownGraph;
import static es.belletor.TestSupport.follow;
import static es.belletor.TestSupport.idleUntil;
import static es.belletor.TestSupport.pull;
import static es.belletor.TestSupport.returningUser;
import static es.belletor.TestSupport.shownMatches;
import static es.belletor.TestSupport.shownPage;
import static es.belletor.TestSupport.startApp;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import es.belletor.domain.model.Match;
import es.belletor.presentation.ApplicationConfigurator;
import es.belletor.presentation.R;
import es.belletor.presentation.di.ApplicationComponent;
import es.belletor.presentation.view.matchList.MainView.MainViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Steps of the detail pages' tests: from the app's start to a tapped match, and on the pages it opens. */
public final class DetailSteps {
  /** Match 1007: today 21:00, LaLiga, Real Madrid (101) v Atlético (103), channels 1 and 3 with TV links. */
  public static final String DERBY = "Real Madrid - Atlético de Madrid";

  private DetailSteps() {}

  /** The app's start for a user who has seen the tutorial. */
  public static MainViewActivity start() {
    returningUser();
    return startApp();
  }

  /** Taps the row with this name on the main screen's shown day. */
  public static void tapMatch(MainViewActivity main, String name) {
    if (!shownMatches(main).contains(name)) throw new AssertionError(name + " not in " + shownMatches(main));
    RecyclerView list = (RecyclerView) shownPage(main).getView().findViewById(R.id.recyclerView);
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView text = (TextView) list.getChildAt(i).findViewById(R.id.matchName);
      if (text != null && text.getText().toString().equals(name)) list.getChildAt(i).performClick();
    }
  }

  /** From the app's start, taps today's row with this name and opens the detail it starts. */
  public static MatchDetailActivity openMatch(String name) {
    MainViewActivity main = start();
    tapMatch(main, name);
    return follow(main, MatchDetailActivity.class);
  }

  /** Taps the row with this name and opens the detail it starts, with the match it carries changed first. */
  public static MatchDetailActivity openMatchChangedBy(MainViewActivity main, String name, Consumer<Match> change) {
    tapMatch(main, name);
    Intent intent = shadowOf(main).getNextStartedActivity();
    Match match = (Match) intent.getSerializableExtra("mMatch");
    change.accept(match);
    intent.putExtra("mMatch", match);
    return Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
  }

  /** Pulls the detail to refresh it, and runs the looper until its spinner stops. */
  public static void pullToRefresh(MatchDetailActivity detail) throws ReflectiveOperationException {
    SwipeRefreshLayout swipe = (SwipeRefreshLayout) detail.findViewById(R.id.swipeRefreshLayout);
    pull(swipe);
    idleUntil(() -> !swipe.isRefreshing());
  }

  /** Taps Remind in the detail's menu and picks this row of the dialog, whose items are returned. */
  public static List<String> remind(MatchDetailActivity detail, int row) {
    shadowOf(detail).clickMenuItem(R.id.remind_button);
    ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < items.getAdapter().getCount(); i++) texts.add(items.getAdapter().getItem(i).toString());
    items.performItemClick(items.getAdapter().getView(row, null, items), row, row);
    return texts;
  }

  public static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Runs the looper until a team or league page shows its ads, and a moment later. The ads are asked for
   * just before the lists would be: by then an asked list would be shown too. */
  public static void idleUntilPastTheAds(Activity page) {
    idleUntil(() -> ((ViewGroup) page.findViewById(R.id.adsContainer)).getChildCount() > 0);
    long moment = System.currentTimeMillis() + 500;
    idleUntil(() -> System.currentTimeMillis() > moment);
  }

  /** The app, whose screens opened after takeApiDown() reach an API address where nothing answers. */
  public static class ApiDownApp extends ApplicationConfigurator {
    private ApplicationComponent down;

    public void takeApiDown() throws java.io.IOException {
      down = apiDownGraph(this);
    }

    @Override public ApplicationComponent getApplicationComponent() {
      return down != null ? down : super.getApplicationComponent();
    }
  }
}
