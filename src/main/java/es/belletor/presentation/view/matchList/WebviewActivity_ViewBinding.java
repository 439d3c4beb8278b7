/*
 * The constructor writes straight into the activity's field, so it needs a source that already
 * holds the R.id.webview layout. unbind works once, because it forgets the target.
 */
package es.belletor.presentation.view.matchList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.belletor.presentation.R;

/**
 * Fills webView of WebviewActivity and clears it on unbind.
 */
public class WebviewActivity_ViewBinding<T extends WebviewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a WebView, so a layout
    // without it stops the binding here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
