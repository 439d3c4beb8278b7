/*
 * ButterKnife view binding for AboutSettingsActivity. The constructor finds three TextViews by id
 * in the source view and writes them into the activity's fields. unbind sets them back to null.
 * findRequiredViewAsType throws if a view is missing or has another type, and names the field in
 * its message.
 */
package es.belletor.presentation.view.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.belletor.presentation.R;

public class AboutSettingsActivity_ViewBinding<T extends AboutSettingsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutSettingsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appVersionText = Utils.findRequiredViewAsType(source, R.id.app_version_text, "field 'appVersionText'", TextView.class);
    target.aboutUsMainText = Utils.findRequiredViewAsType(source, R.id.about_us_main_text, "field 'aboutUsMainText'", TextView.class);
    target.licencesMainText = Utils.findRequiredViewAsType(source, R.id.licences_main_text, "field 'licencesMainText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once, because target is nulled at the end, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appVersionText = null;
    target.aboutUsMainText = null;
    target.licencesMainText = null;

    this.target = null;
  }
}
