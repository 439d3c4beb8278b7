/*
 * Privacy policy screen that shows two HTML-formatted texts, the main policy and a cookies
 * section, under a toolbar titled from a string resource. onViewLoaded sets the toolbar, then
 * setupTexts parses each string with Html.fromHtml.
 */
package es.belletor.presentation.view.settings;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import es.belletor.presentation.R;
import es.belletor.presentation.base.BaseActivity;

/**
 * The activity for the Privacy Policy.
 *
 */

public class PrivacyPolicyActivity extends BaseActivity {

    @BindView(R.id.privacy_policy_main_text)
    TextView mainText;
    @BindView(R.id.cookies_main_text)
    TextView cookiesText;

    @Override protected int onRequestLayout() {
        return R.layout.activity_privacy_policy;
    }

    @Override protected void onInitializeInjection() {
        // No injection needed.
    }

    @Override protected void onViewLoaded() {
        setUpToolbar(getString(R.string.privacy_policy));
        setupTexts();
    }

    private void setupTexts(){
        // From API 24 the two-argument fromHtml is used. Flag 0 is FROM_HTML_MODE_LEGACY, which
        // matches the older one-argument form, so both branches render the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mainText.setText(Html.fromHtml(getString(R.string.privacy_text_1), 0));
            cookiesText.setText(Html.fromHtml(getString(R.string.privacy_text_2), 0));
        } else {
            mainText.setText(Html.fromHtml(getString(R.string.privacy_text_1)));
            cookiesText.setText(Html.fromHtml(getString(R.string.privacy_text_2)));
        }
    }
}
