package es.belletor.presentation.view.matchList.MatchView;

import static es.belletor.TestSupport.follow;
import static es.belletor.TestSupport.shownMatches;
import static es.belletor.TestSupport.shownPage;
import static es.belletor.TestSupport.startApp;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import es.belletor.data.di.NetModule;
import es.belletor.presentation.ApplicationConfigurator;
import es.belletor.presentation.R;
import es.belletor.presentation.di.ApplicationComponent;
import es.belletor.presentation.di.ApplicationModule;
import es.belletor.presentation.di.DaggerApplicationComponent;
import es.belletor.presentation.view.matchList.MainView.MainViewActivity;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps of the detail pages' tests: from the app's start to a tapped match, and a pull to refresh. */
public final class DetailSteps {
  /** Match 1007: today 21:00, LaLiga, Real Madrid (101) v Atlético (103), channels 1 and 3 with TV links. */
  public static final String DERBY = "Real Madrid - Atlético de Madrid";

  private DetailSteps() {}

  /** The app's start for a user who has seen the tutorial. */
  public static MainViewActivity start() {
    Context app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
        .putBoolean(app.getString(R.string.saved_first_time_id), false).commit();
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

  /** What the layout does at the end of a pull: shows the spinner and tells its listener. */
  public static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
    java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    layout.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
  }

  /** The app, whose screens opened after takeApiDown() reach an API address where nothing answers. */
  public static class ApiDownApp extends ApplicationConfigurator {
    private ApplicationComponent down;

    public void takeApiDown() throws java.io.IOException {
      int port;
      try (ServerSocket socket = new ServerSocket(0)) {
        port = socket.getLocalPort();
      }
      down = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(this))
          .netModule(new NetModule("http://localhost:" + port + "/")).build();
    }

    @Override public ApplicationComponent getApplicationComponent() {
      return down != null ? down : super.getApplicationComponent();
    }
  }
}
