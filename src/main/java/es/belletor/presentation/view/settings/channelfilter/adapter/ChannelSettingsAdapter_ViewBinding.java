/*
 * Wires the view with id settings_item_checkbox to ChannelSettingsAdapter.checkBoxPressed. The
 * constructor finds that view in source, keeps it in view2131230916 and sets a debouncing click
 * listener that passes the clicked view on. unbind undoes this and can succeed only once.
 */
package es.belletor.presentation.view.settings.channelfilter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.belletor.presentation.R;

public class ChannelSettingsAdapter_ViewBinding<T extends ChannelSettingsAdapter> implements Unbinder {
  protected T target;

  private View view2131230916;

  @UiThread
  public ChannelSettingsAdapter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.settings_item_checkbox, "method 'checkBoxPressed'");
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBoxPressed(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener and both references lets the view and the adapter be released.
    view2131230916.setOnClickListener(null);
    view2131230916 = null;

    this.target = null;
  }
}
