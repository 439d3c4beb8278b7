/*
 * Loads the URL from the "WebviewActivity.url" extra into a WebView under an empty toolbar title.
 * The injection hook is empty.
 */
package es.belletor.presentation.view.matchList;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import es.belletor.presentation.R;
import es.belletor.presentation.base.BaseActivity;

/**
 * Actividad utilizada para mostrar el contenido de un link en un webview
 */
public class WebviewActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected int onRequestLayout() {
        return R.layout.webview_activity;
    }

    @Override
    protected void onInitializeInjection() {

    }

    @Override
    protected void onViewLoaded() {
        setUpToolbar("");
        // Senders must use this exact literal key. A missing extra gives null.
        String url = getIntent().getStringExtra("WebviewActivity.url");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
