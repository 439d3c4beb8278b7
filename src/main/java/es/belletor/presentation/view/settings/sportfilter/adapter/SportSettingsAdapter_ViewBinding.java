/*
 * Attaches a click listener to the settings_item_checkbox view found under source so that clicks
 * call the adapter's checkBoxPressed, and detaches it again on unbind.
 */
package es.belletor.presentation.view.settings.sportfilter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.belletor.presentation.R;

public class SportSettingsAdapter_ViewBinding<T extends SportSettingsAdapter> implements Unbinder {
  protected T target;

  private View view2131230916;

  @UiThread
  public SportSettingsAdapter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup: construction throws if source has no such view.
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
    // A second unbind is rejected, because the first one clears both target and the stored view.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131230916.setOnClickListener(null);
    view2131230916 = null;

    this.target = null;
  }
}
