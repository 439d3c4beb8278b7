/*
 * Checks the app's start from the splash into MainViewActivity: the main list shows today's four
 * matches, and the tutorial is launched on top only while no first run has been stored.
 */
package es.belletor.presentation;

import static es.belletor.TestSupport.returningUser;
import static es.belletor.TestSupport.shownMatches;
import static es.belletor.TestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import es.belletor.presentation.view.matchList.MainView.MainViewActivity;
import es.belletor.presentation.view.tutorial.TutorialActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test public void splashOpensMainScreenWithTodaysMatchesAndTheTutorialOnFirstRun() {
    // startApp returns the main screen after the splash has handed over, with no first-run flag
    // stored yet in this test.
    MainViewActivity main = startApp();
    assertEquals(Arrays.asList("Alcaraz - Sinner", "Sevilla FC - FC Barcelona",
        "Real Madrid Baloncesto - Valencia Basket", "Real Madrid - Atlético de Madrid"), shownMatches(main));
    // getNextStartedActivity takes the first queued launch, so the tutorial must be the first
    // activity the main screen started.
    Intent tutorial = shadowOf(main).getNextStartedActivity();
    assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
  }

  @Test public void tutorialDoesNotOpenOnceFirstRunIsStored() {
    // The first-run flag is stored before launch, so the main screen must start no activity at
    // all.
    returningUser();
    assertNull(shadowOf(startApp()).getNextStartedActivity());
  }
}
