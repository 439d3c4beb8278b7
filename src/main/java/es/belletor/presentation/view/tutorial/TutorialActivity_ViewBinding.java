/*
 * Assigns the tutorial pager and the dots TabLayout to the activity's fields and makes the skip
 * button call skipTutorial. unbind clears the fields and removes the listener, and a second unbind
 * call throws.
 */
package es.belletor.presentation.view.tutorial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.belletor.presentation.R;

public class TutorialActivity_ViewBinding<T extends TutorialActivity> implements Unbinder {
  protected T target;

  private View view2131230968;

  @UiThread
  public TutorialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks either view, naming the field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.tutorial_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabDots = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'mTabDots'", TabLayout.class);
    // The skip button is not kept in a field; it is held only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tutorial_skip_button, "method 'skipTutorial'");
    view2131230968 = view;
    // Repeated quick taps are debounced, so skipTutorial is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipTutorial();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mTabDots = null;

    // Removing the listener stops the button from calling into the activity after unbind.
    view2131230968.setOnClickListener(null);
    view2131230968 = null;

    this.target = null;
  }
}
