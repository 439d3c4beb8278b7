/*
 * Binds the activity's view fields to the views under a layout root and wires three click
 * handlers. The constructor first lets the DetailActivity binding do its part, then finds each
 * required view by id and type. For the league, home team and away team views it also keeps the
 * view and sets a debouncing listener that calls onLeaguePressed, onHomeTeamPressed or
 * onAwayTeamPressed. unbind reverses this: after the parent unbinds, it sets every bound field to
 * null and removes the three listeners.
 */
package es.belletor.presentation.view.matchList.MatchView;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.belletor.presentation.R;
import es.belletor.presentation.base.DetailActivity_ViewBinding;

public class MatchDetailActivity_ViewBinding<T extends MatchDetailActivity> extends DetailActivity_ViewBinding<T> {
  /**
   * The three clickable views are kept so unbind can take their listeners off again.
   */
  private View view2131230982;

  private View view2131230981;

  private View view2131230970;

  @UiThread
  public MatchDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // A missing view or one of the wrong type fails here, and the quoted field name appears in the
    // error message.
    target.mTVName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTVName'", TextView.class);
    View view;
    // Views that also need a click listener are found first and cast afterwards, so the same View
    // reference can be stored and given the listener.
    view = Utils.findRequiredView(source, R.id.tvLeague, "field 'mLeague' and method 'onLeaguePressed'");
    target.mLeague = Utils.castView(view, R.id.tvLeague, "field 'mLeague'", TextView.class);
    view2131230982 = view;
    // The debouncing listener drops further clicks until the current one is handled, so a fast
    // double tap opens the league page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeaguePressed();
      }
    });
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'mDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHomeTeam, "field 'mHomeTeam' and method 'onHomeTeamPressed'");
    target.mHomeTeam = Utils.castView(view, R.id.tvHomeTeam, "field 'mHomeTeam'", TextView.class);
    view2131230981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeTeamPressed();
      }
    });
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mDate'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTime'", TextView.class);
    target.mResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'mResult'", LinearLayout.class);
    target.mTVResultHome = Utils.findRequiredViewAsType(source, R.id.tvResultHome, "field 'mTVResultHome'", TextView.class);
    target.mTVResultAwait = Utils.findRequiredViewAsType(source, R.id.tvResultAwait, "field 'mTVResultAwait'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAwayTeam, "field 'mAwayTeam' and method 'onAwayTeamPressed'");
    target.mAwayTeam = Utils.castView(view, R.id.tvAwayTeam, "field 'mAwayTeam'", TextView.class);
    view2131230970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAwayTeamPressed();
      }
    });
    target.mListViewChannels = Utils.findRequiredViewAsType(source, R.id.listViewChannels, "field 'mListViewChannels'", RecyclerView.class);
    target.mTVNoChannels = Utils.findRequiredViewAsType(source, R.id.textNoChannels, "field 'mTVNoChannels'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied before super.unbind, which may clear this.target.
    MatchDetailActivity target = this.target;
    super.unbind();

    target.mTVName = null;
    target.mLeague = null;
    target.mDescription = null;
    target.mHomeTeam = null;
    target.mDate = null;
    target.mTime = null;
    target.mResult = null;
    target.mTVResultHome = null;
    target.mTVResultAwait = null;
    target.mAwayTeam = null;
    target.mListViewChannels = null;
    target.mTVNoChannels = null;
    target.mSwipeRefreshLayout = null;

    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230981.setOnClickListener(null);
    view2131230981 = null;
    view2131230970.setOnClickListener(null);
    view2131230970 = null;
  }
}
