/*
 * Connects the six views declared in TeamPageActivity to its layout by id. The base binding
 * handles the parent's views first. unbind() clears the activity's view fields again once the base
 * binding has been unbound.
 */
package es.belletor.presentation.view.matchList.TeamPageView;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import es.belletor.presentation.R;
import es.belletor.presentation.base.DetailActivity_ViewBinding;

public class TeamPageActivity_ViewBinding<T extends TeamPageActivity> extends DetailActivity_ViewBinding<T> {
  @UiThread
  public TeamPageActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // the layout or has another type, so a layout change surfaces here at bind time.
    target.mTvTeamTitle = Utils.findRequiredViewAsType(source, R.id.tvTeamTitlte, "field 'mTvTeamTitle'", TextView.class);
    target.mTvTeam = Utils.findRequiredViewAsType(source, R.id.tvTeam, "field 'mTvTeam'", TextView.class);
    target.mListRecylerGames = Utils.findRequiredViewAsType(source, R.id.listViewGames, "field 'mListRecylerGames'", RecyclerView.class);
    target.mDownloadProgress = Utils.findRequiredViewAsType(source, R.id.downloadprogress, "field 'mDownloadProgress'", ProgressBar.class);
    target.mTextNoMoreMatches = Utils.findRequiredViewAsType(source, R.id.textNoMoreMatches, "field 'mTextNoMoreMatches'", TextView.class);
    target.mListRecyclerLeagues = Utils.findRequiredViewAsType(source, R.id.listLeagues, "field 'mListRecyclerLeagues'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so its fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    // Clearing these drops the activity's view references, so code must not touch them after
    // unbind.
    target.mTvTeamTitle = null;
    target.mTvTeam = null;
    target.mListRecylerGames = null;
    target.mDownloadProgress = null;
    target.mTextNoMoreMatches = null;
    target.mListRecyclerLeagues = null;
  }
}
