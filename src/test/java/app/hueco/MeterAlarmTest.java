/*
 * Checks, under Robolectric, the blue-zone reminder that MeterAlarmReceiver posts when its alarm
 * fires, and the leave-ask alarms that the parking manager schedules to DemoPushReceiver. The
 * meter tests build the alarm with setMeterAlarm, fire it at once through the shadow AlarmManager
 * and idle the main looper so the receiver runs, then read the shadow NotificationManager. The ask
 * tests sign in and park through ParkedTest's helpers, then read the scheduled alarm's trigger
 * time, window and intent extras.
 */
package app.hueco;

import static app.hueco.ParkedTest.await;
import static app.hueco.ParkedTest.park;
import static app.hueco.ParkedTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.format.DateFormat;
import app.hueco.alarm.MeterAlarmReceiver;
import app.hueco.data.DemoPushReceiver;
import java.util.Date;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ParkingZone;

/** Blue-zone meter alarms: MeterAlarmReceiver's reminder (notification 1 on "zona_azul") and the alarms set through AlarmHelper. */
@RunWith(RobolectricTestRunner.class)
public class MeterAlarmTest {
    /**
     * Fresh in each test: Robolectric builds a new application before each one, and setUp fetches
     * its services.
     */
    private HuecoApp app;
    private AlarmManager alarms;
    private NotificationManager nm;

    @Before
    public void setUp() {
        app = (HuecoApp) RuntimeEnvironment.getApplication();
        alarms = app.getSystemService(AlarmManager.class);
        nm = app.getSystemService(NotificationManager.class);
    }

    /** The meter alarm to MeterAlarmReceiver, in the form HuecoApp.resetParkingState cancels it. */
    static void setMeterAlarm(HuecoApp app, long expiresAt) {
        // Triggers 10 min (600,000 ms) before expiry, so a ticket expiring in an hour rings at 50
        // min. Request code 1 and the receiver component make this PendingIntent match the one the
        // app cancels, as extras do not count in that match; FLAG_UPDATE_CURRENT lets a second
        // call replace expires_at.
        app.getSystemService(AlarmManager.class).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, expiresAt - 600_000L, PendingIntent.getBroadcast(app, 1,
                new Intent(app, MeterAlarmReceiver.class).putExtra("expires_at", expiresAt), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    private void fireMeterAlarm(long expiresAt) {
        setMeterAlarm(app, expiresAt);
        // Fires the next alarm at once instead of waiting for its time; the idle lets the
        // broadcast reach the receiver.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();
    }

    private String text(Notification n, String key) {
        // Throws NullPointerException when the key is absent, which fails the test.
        return n.extras.getCharSequence(key).toString();
    }

    @Test
    public void firedMeterAlarmPostsOneReminderOnZonaAzul() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // An hour ahead; the text must show that time in the device's time format.
        long expiresAt = System.currentTimeMillis() + 3_600_000L;
        fireMeterAlarm(expiresAt);
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("zona_azul", n.getChannelId());
        assertEquals("Tu zona azul caduca pronto", text(n, Notification.EXTRA_TITLE));
        assertEquals("El tique vence a las " + DateFormat.getTimeFormat(app).format(new Date(expiresAt)) + ".", text(n, Notification.EXTRA_TEXT));
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(Notification.CATEGORY_REMINDER, n.category);
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // A later alarm replaces the reminder under the same id.
        long later = expiresAt + 1_800_000L;
        // Same PendingIntent, so the alarm and its extra are replaced, not added, and the fired
        // alarm carries the later time.
        fireMeterAlarm(later);
        // Still one active notification, because the reminder reuses id 1.
        assertEquals(1, nm.getActiveNotifications().length);
        assertEquals("El tique vence a las " + DateFormat.getTimeFormat(app).format(new Date(later)) + ".",
                text(shadowOf(nm).getNotification(1), Notification.EXTRA_TEXT));
    }

    @Test
    public void withoutNotificationPermissionNothingIsPosted() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The alarm still fires, but with the permission denied the receiver posts nothing.
        fireMeterAlarm(System.currentTimeMillis() + 3_600_000L);
        assertEquals(0, nm.getActiveNotifications().length);
    }

    @Test
    public void parkingSignedInSchedulesTheIncomingAskAlarm() throws Exception {
        // Exact alarms are allowed here, so the first ask is expected with an exact window.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        signIn(app);
        ParkingZone zone = park(app, 60);
        // Signed in, refreshIncoming returns true and schedules the ask for the open session.
        assertTrue(await(c -> app.getParkingManager().refreshIncoming(c)));
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // 30,000 ms after the park time.
        assertEquals(zone.parkedAt + 30_000L, alarm.getTriggerAtMs());
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(DemoPushReceiver.class.getName(), intent.getComponent().getClassName());
        assertEquals("leave_ask", intent.getStringExtra("type"));
        assertEquals(zone.remoteParkingId, intent.getStringExtra("parking_id"));
        // The ask id is demo-incoming-, the session id and a counter starting at 0.
        assertEquals("demo-incoming-" + zone.id + "-0", intent.getStringExtra("ask_id"));

        // After an ask the alarm moves to four minutes later, with the next ask id; without exact
        // alarms allowed it is set inexact.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        // System time is read before and after the call, so a trigger of now plus 240,000 ms falls
        // inside the bracket however long the call took.
        long before = System.currentTimeMillis();
        await(c -> app.getParkingManager().advanceSlot(zone, c));
        long after = System.currentTimeMillis();
        // Still one alarm: the new ask replaces the first.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() >= before + 240_000L && alarm.getTriggerAtMs() <= after + 240_000L);
        assertEquals(ShadowAlarmManager.WINDOW_HEURISTIC, alarm.getWindowLengthMs());
        assertEquals("demo-incoming-" + zone.id + "-1", shadowOf(alarm.operation).getSavedIntent().getStringExtra("ask_id"));
    }

    @Test
    public void noAlarmSignedOutOrWithoutBackendId() throws Exception {
        ParkingZone zone = park(app, 60);
        // Signed out, refreshIncoming returns false.
        assertFalse(await(c -> app.getParkingManager().refreshIncoming(c)));
        try {
            await(c -> app.getParkingManager().advanceSlot(zone, c));
            fail("ask while signed out");
        } catch (Exception e) {
            // await rethrows the block's exception unwrapped, so its message can be compared
            // directly.
            assertEquals("Tu sesión ha caducado. Vuelve a entrar con Google.", e.getMessage());
        }
        // Signed in, a session parked while signed out has no backend id, so no alarm either.
        signIn(app);
        assertTrue(await(c -> app.getParkingManager().refreshIncoming(c)));
        // refreshIncoming still returns true, yet schedules nothing for a session with no backend
        // id.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }
}
