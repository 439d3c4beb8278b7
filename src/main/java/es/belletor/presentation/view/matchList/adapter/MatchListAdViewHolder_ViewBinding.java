/*
 * Binds one ad row of the match list. The constructor must get the row view that contains
 * match_list_ad_container. After unbind the holder has no container until a new binding is made
 * for it.
 */
package es.belletor.presentation.view.matchList.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.belletor.presentation.R;

/**
 * Fills the holder's adContainer from the row view and clears it on unbind.
 */
public class MatchListAdViewHolder_ViewBinding<T extends MatchListAdViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MatchListAdViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at once if the row layout lacks the id or the view is not a LinearLayout, instead of
    // leaving adContainer null.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.match_list_ad_container, "field 'adContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the holder's hold on the container, so a released row no longer keeps its ad views
    // reachable through this field.
    target.adContainer = null;

    this.target = null;
  }
}
