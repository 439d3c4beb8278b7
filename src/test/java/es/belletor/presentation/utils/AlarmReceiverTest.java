/*
 * Follows a match reminder from scheduling to notification. A reminder set on the derby's detail
 * screen schedules an alarm. The alarm's intent is handed to AlarmReceiver, and the test checks
 * the single notification it posts and the detail screen its tap opens.
 */
package es.belletor.presentation.utils;

import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.DERBY;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.openMatch;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.remind;
import static es.belletor.presentation.view.matchList.MatchView.DetailSteps.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import es.belletor.presentation.R;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

  @Test public void reminderAlarmPostsANotificationThatOpensTheMatch() {
    Context app = RuntimeEnvironment.getApplication();
    // Setting a reminder from the derby's detail screen schedules an alarm with AlarmManager.
    remind(openMatch(DERBY), 0);
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    // The scheduled PendingIntent is unwrapped to its saved Intent, so the receiver gets the
    // intent the alarm would deliver.
    Intent alarm = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();

    // Calling onReceive directly replaces waiting for the alarm time.
    new AlarmReceiver().onReceive(app, alarm);

    List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
        .getAllNotifications();
    // Only one notification may be posted for the one alarm.
    assertEquals(1, posted.size());
    Notification notification = posted.get(0);
    assertEquals(DERBY, notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Starts at 21:00", notification.extras.getString(Notification.EXTRA_TEXT));
    // The tap intent is used to build a real detail activity, proving it carries enough for that
    // screen to show the same match.
    Intent open = shadowOf(notification.contentIntent).getSavedIntent();
    MatchDetailActivity detail = Robolectric.buildActivity(MatchDetailActivity.class, open).setup().get();
    assertEquals(DERBY, text(detail, R.id.tvName));
  }
}
