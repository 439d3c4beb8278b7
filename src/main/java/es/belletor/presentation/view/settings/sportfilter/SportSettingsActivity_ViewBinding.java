/*
 * Connects the sport filter screen's list field to its layout. The source passed in must already
 * contain the list. unbind is allowed once, since it clears the stored target.
 */
package es.belletor.presentation.view.settings.sportfilter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.belletor.presentation.R;

/**
 * Fills mRecyclerView of SportSettingsActivity and clears it on unbind.
 */
public class SportSettingsActivity_ViewBinding<T extends SportSettingsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SportSettingsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if settings_sportfilter_recyclerview is absent or not a RecyclerView, so a successful
    // construction always leaves mRecyclerView set.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.settings_sportfilter_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Any use of mRecyclerView after unbind sees null.
    target.mRecyclerView = null;

    this.target = null;
  }
}
