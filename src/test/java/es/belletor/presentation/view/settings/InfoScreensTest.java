/*
 * Checks the about and privacy policy screens. Each test clicks a main-screen menu item, takes the
 * started screen with follow and reads its TextViews. assertLinkOpens checks three things: the
 * text is tappable, its last link has the expected address, and clicking the link asks for an
 * ACTION_VIEW activity with that address, which the test reads through main's shadow.
 */
package es.belletor.presentation.view.settings;

import static es.belletor.TestSupport.follow;
import static es.belletor.TestSupport.returningUser;
import static es.belletor.TestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import es.belletor.presentation.R;
import es.belletor.presentation.view.matchList.MainView.MainViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The about and privacy policy screens, opened from the main screen's options menu. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
  private MainViewActivity main;

  @Before public void startAfterFirstRun() {
    returningUser();
    main = startApp();
  }

  @Test public void aboutShowsTheVersionAndTextsWithWorkingLinks() {
    shadowOf(main).clickMenuItem(R.id.menu_bar_about_settings);
    AboutSettingsActivity about = follow(main, AboutSettingsActivity.class);
    assertEquals("2.0.4", ((TextView) about.findViewById(R.id.app_version_text)).getText().toString());
    assertLinkOpens((TextView) about.findViewById(R.id.about_us_main_text), "http://localhost:18080/page/about");
    assertLinkOpens((TextView) about.findViewById(R.id.licences_main_text), "http://www.apache.org/licenses/LICENSE-2.0");
  }

  @Test public void privacyPolicyShowsItsTitleAndRendersBothHtmlTexts() {
    shadowOf(main).clickMenuItem(R.id.menu_bar_privacy_policy);
    PrivacyPolicyActivity privacy = follow(main, PrivacyPolicyActivity.class);
    assertEquals("Privacy policy", privacy.getSupportActionBar().getTitle().toString());
    String policy = ((TextView) privacy.findViewById(R.id.privacy_policy_main_text)).getText().toString();
    // The policy must start with its heading, contain the no-personal-data sentence and hold no
    // '<', which shows its HTML was rendered rather than shown as markup. The text itself serves
    // as the failure message.
    assertTrue(policy, policy.startsWith("Privacy policy") && policy.contains("does not collect personal data"));
    assertFalse(policy, policy.contains("<"));
    TextView cookies = (TextView) privacy.findViewById(R.id.cookies_main_text);
    assertTrue(cookies.getText().toString().startsWith("Cookies"));
    // The cookies text is a Spanned with URLSpans, and its first link must point to the privacy
    // page.
    Spanned spanned = (Spanned) cookies.getText();
    URLSpan[] links = spanned.getSpans(0, spanned.length(), URLSpan.class);
    assertEquals("http://localhost:18080/page/privacy", links[0].getURL());
  }

  /** The text is linked and tappable, and its link opens the address. */
  private void assertLinkOpens(TextView text, String url) {
    // Without LinkMovementMethod, a TextView draws links but does not pass taps to them.
    assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
    // Only the last link of the text is checked, so in a text with several links the earlier ones
    // are not tested.
    URLSpan link = text.getUrls()[text.getUrls().length - 1];
    assertEquals(url, link.getURL());
    // URLSpan.onClick starts an ACTION_VIEW intent for its URL from the view's context, and the
    // test then expects exactly that action and address.
    link.onClick(text);
    Intent opened = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals(url, opened.getDataString());
  }
}
