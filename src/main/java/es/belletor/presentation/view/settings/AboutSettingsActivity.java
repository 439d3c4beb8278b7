/*
 * Settings screen that shows the app version, an about text and a licences text. The three
 * TextViews come from ButterKnife bindings. onViewLoaded sets a toolbar with an empty title, then
 * configures the texts.
 */
package es.belletor.presentation.view.settings;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import es.belletor.presentation.R;
import es.belletor.presentation.base.BaseActivity;

public class AboutSettingsActivity extends BaseActivity {

    @BindView(R.id.app_version_text)
    TextView appVersionText;
    @BindView(R.id.about_us_main_text)
    TextView aboutUsMainText;
    @BindView(R.id.licences_main_text)
    TextView licencesMainText;

    @Override protected int onRequestLayout() {
        return R.layout.settings_about;
    }

    @Override protected void onViewLoaded() {
        setUpToolbar("");

        configureTexts();
    }

    private void configureTexts(){
        // The version shown is fixed in code rather than read from the package, so it changes only
        // when edited here.
        appVersionText.setText("2.0.4");
        // Lets link spans in these texts respond to taps.
        aboutUsMainText.setMovementMethod(LinkMovementMethod.getInstance());
        licencesMainText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override protected void onInitializeInjection() {
        // No injection needed.
    }
}
