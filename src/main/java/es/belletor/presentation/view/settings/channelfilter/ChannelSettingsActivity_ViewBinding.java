/*
 * Connects the channel filter screen's list field to its layout. Construct it with a source that
 * already holds the list layout. unbind runs once: a second call throws because the target has
 * been forgotten.
 */
package es.belletor.presentation.view.settings.channelfilter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.belletor.presentation.R;

/**
 * Fills mRecyclerView of ChannelSettingsActivity and clears it on unbind.
 */
public class ChannelSettingsActivity_ViewBinding<T extends ChannelSettingsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChannelSettingsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails if settings_channelfilter_recyclerview is missing or is not a RecyclerView,
    // so mRecyclerView is never left null after construction.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.settings_channelfilter_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity must not touch mRecyclerView, which is now null.
    target.mRecyclerView = null;

    this.target = null;
  }
}
