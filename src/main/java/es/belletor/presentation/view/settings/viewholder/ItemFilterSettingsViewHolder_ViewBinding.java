/*
 * Looks up the holder's label, icon and checkbox under source, assigns them to its fields and
 * makes checkbox clicks call checkBoxPressed. unbind nulls those fields and removes the listener.
 */
package es.belletor.presentation.view.settings.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.belletor.presentation.R;

public class ItemFilterSettingsViewHolder_ViewBinding<T extends ItemFilterSettingsViewHolder> implements Unbinder {
  protected T target;

  private View view2131230916;

  @UiThread
  public ItemFilterSettingsViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextview = Utils.findRequiredViewAsType(source, R.id.settings_item_textview, "field 'mTextview'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.settings_item_imageview, "field 'mIcon'", ImageView.class);
    // One lookup serves both the field and the click method, so the checkbox is fetched once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.settings_item_checkbox, "field 'mCheckbox' and method 'checkBoxPressed'");
    // castView throws if the found view is not a CheckBox.
    target.mCheckbox = Utils.castView(view, R.id.settings_item_checkbox, "field 'mCheckbox'", CheckBox.class);
    view2131230916 = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so one tap
    // is not handled twice.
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
    // Guards against a second unbind; clearing the holder's fields lets its views be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextview = null;
    target.mIcon = null;
    target.mCheckbox = null;

    view2131230916.setOnClickListener(null);
    view2131230916 = null;

    this.target = null;
  }
}
