/*
 * Butter Knife binding that looks up six views by id in the source view and stores them in the
 * activity's fields. unbind clears them. Every lookup happens at once in the constructor.
 * findRequiredViewAsType throws if a view is missing or has a different type, and its message
 * names the quoted field. unbind works only once.
 */
package es.belletor.presentation.view.matchList.ClassificationPageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.belletor.presentation.R;

public class ClassificationPageActivity_ViewBinding<T extends ClassificationPageActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Assignment order does not matter, but a single failed lookup aborts the whole binding.
   */
  @UiThread
  public ClassificationPageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mListRecylerClassification = Utils.findRequiredViewAsType(source, R.id.listViewClassification, "field 'mListRecylerClassification'", RecyclerView.class);
    target.mDownloadProgress = Utils.findRequiredViewAsType(source, R.id.downloadprogress, "field 'mDownloadProgress'", ProgressBar.class);
    target.mTextNoClassification = Utils.findRequiredViewAsType(source, R.id.textNoClassification, "field 'mTextNoClassification'", TextView.class);
    target.mLinearHeader = Utils.findRequiredViewAsType(source, R.id.linearHeader, "field 'mLinearHeader'", LinearLayout.class);
    target.mTvClassificationTitle = Utils.findRequiredViewAsType(source, R.id.tvClassificationTitle, "field 'mTvClassificationTitle'", TextView.class);
    target.mLinearLegend = Utils.findRequiredViewAsType(source, R.id.linearLegend, "field 'mLinearLegend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call lands here because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding its views once unbound.
    target.mListRecylerClassification = null;
    target.mDownloadProgress = null;
    target.mTextNoClassification = null;
    target.mLinearHeader = null;
    target.mTvClassificationTitle = null;
    target.mLinearLegend = null;

    // The target is cleared last, so an exception above would leave the binding still reusable.
    this.target = null;
  }
}
