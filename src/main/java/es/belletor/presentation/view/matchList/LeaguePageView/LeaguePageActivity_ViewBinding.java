/*
 * Binds LeaguePageActivity's views: the constructor looks up each required view in the source by
 * id, stores it in the activity field, and wires the classification icon's click to
 * onLeagueClassificationPressed. unbind reverses this by clearing the fields and removing the
 * listener. The parent binding handles the views of DetailActivity.
 */
package es.belletor.presentation.view.matchList.LeaguePageView;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.belletor.presentation.R;
import es.belletor.presentation.base.DetailActivity_ViewBinding;

public class LeaguePageActivity_ViewBinding<T extends LeaguePageActivity> extends DetailActivity_ViewBinding<T> {
  /**
   * Keeps the icon view so unbind can remove its click listener.
   */
  private View view2131230983;

  @UiThread
  public LeaguePageActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The required lookups throw if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.mTvLeagueTitle = Utils.findRequiredViewAsType(source, R.id.tvLeagueTitlte, "field 'mTvLeagueTitle'", TextView.class);
    target.mTvLeague = Utils.findRequiredViewAsType(source, R.id.tvLeague, "field 'mTvLeague'", TextView.class);
    // One lookup feeds both the field and the click wiring.
    view = Utils.findRequiredView(source, R.id.tvLeagueClassificationIcon, "field 'mLeagueClassificationIcon' and method 'onLeagueClassificationPressed'");
    target.mLeagueClassificationIcon = Utils.castView(view, R.id.tvLeagueClassificationIcon, "field 'mLeagueClassificationIcon'", TextView.class);
    view2131230983 = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeagueClassificationPressed();
      }
    });
    target.mListRecylerGames = Utils.findRequiredViewAsType(source, R.id.listViewGamesLeague, "field 'mListRecylerGames'", RecyclerView.class);
    target.mDownloadProgress = Utils.findRequiredViewAsType(source, R.id.downloadprogress, "field 'mDownloadProgress'", ProgressBar.class);
    target.mTextNoMoreMatches = Utils.findRequiredViewAsType(source, R.id.textNoMoreMatches, "field 'mTextNoMoreMatches'", TextView.class);
  }

  /**
   * Runs the parent unbind first, then nulls this class's fields so the activity no longer holds
   * its views.
   */
  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mTvLeagueTitle = null;
    target.mTvLeague = null;
    target.mLeagueClassificationIcon = null;
    target.mListRecylerGames = null;
    target.mDownloadProgress = null;
    target.mTextNoMoreMatches = null;

    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
