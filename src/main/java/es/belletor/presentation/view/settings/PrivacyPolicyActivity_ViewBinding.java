/*
 * ButterKnife view binding for PrivacyPolicyActivity. The constructor finds the two TextViews by
 * id and writes them into the activity's fields, throwing if either is missing or has another
 * type. unbind sets them back to null.
 */
package es.belletor.presentation.view.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.belletor.presentation.R;

public class PrivacyPolicyActivity_ViewBinding<T extends PrivacyPolicyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mainText = Utils.findRequiredViewAsType(source, R.id.privacy_policy_main_text, "field 'mainText'", TextView.class);
    target.cookiesText = Utils.findRequiredViewAsType(source, R.id.cookies_main_text, "field 'cookiesText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainText = null;
    target.cookiesText = null;

    this.target = null;
  }
}
