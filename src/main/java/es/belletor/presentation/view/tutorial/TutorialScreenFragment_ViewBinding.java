/*
 * Assigns the page's image, title and description views to the fragment's fields. If
 * tutorial_last_button exists it also makes that button call finishTutorialButtonPressed. unbind
 * clears all of this, and a second unbind call throws.
 */
package es.belletor.presentation.view.tutorial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.belletor.presentation.R;

public class TutorialScreenFragment_ViewBinding<T extends TutorialScreenFragment> implements Unbinder {
  protected T target;

  private View view2131230964;

  @UiThread
  public TutorialScreenFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.tutorial_screen_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tutorial_screen_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tutorial_screen_description, "field 'description'", TextView.class);
    // A plain findViewById instead of a required lookup, because the button exists only in some
    // layouts; when it is absent no listener is set and the stored view stays null.
    view = source.findViewById(R.id.tutorial_last_button);
    if (view != null) {
      view2131230964 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.finishTutorialButtonPressed();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.title = null;
    target.description = null;

    // Mirrors the optional binding: for pages without the button only the fields are cleared.
    if (view2131230964 != null) {
      view2131230964.setOnClickListener(null);
      view2131230964 = null;
    }

    this.target = null;
  }
}
