package app.hueco;

import static app.hueco.PushTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import java.util.Map;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;
import unnamed.*;

/** Asking whether a driver is leaving: a driver asks about a taken spot; the parked owner is asked and answers. */
@RunWith(RobolectricTestRunner.class)
public class LeaveAskTest {
    private HuecoApp app;
    private DemoParkingManager manager;
    private ShadowNotificationManager notifications;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        app = (HuecoApp) RuntimeEnvironment.getApplication();
        manager = app.getParkingManager();
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
    }

    private String fireLeaveAskAlarm() throws InterruptedException {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull("leave-ask alarm", alarm);
        String askId = shadowOf(alarm.operation).getSavedIntent().getStringExtra("ask_id");
        app.getSystemService(NotificationManager.class).cancelAll();
        alarms.fireAlarm(alarm);
        await(() -> notifications.getNotification(3) != null);
        assertEquals("te_vas_pronto", notifications.getNotification(3).getChannelId());
        return askId;
    }

    private int questions(ParkingZone zone) throws InterruptedException {
        return PushTest.<Integer>run((s, c) -> app.getRepository().fetchQuestions(zone, c));
    }

    @Test
    public void parkedOwnerIsAskedAnswersAndIsAskedAgainLater() throws Exception {
        signIn(app);
        ParkingZone zone = park(app);
        assertTrue(PushTest.<Boolean>run((s, c) -> manager.refreshIncoming(c)));
        assertEquals(zone.parkedAt + 30_000L, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals("demo-incoming-" + zone.id + "-0", fireLeaveAskAlarm());
        assertEquals("1 conductores preguntan por tu hueco",
                String.valueOf(notifications.getNotification(3).extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(1, questions(zone));

        run((s, c) -> app.getRepository().submit(zone, AskLevel.SOON, c));
        assertEquals(0, questions(zone));

        // The next ask comes four minutes after this one.
        long before = System.currentTimeMillis();
        run((s, c) -> manager.advanceSlot(zone, c));
        long trigger = alarms.peekNextScheduledAlarm().getTriggerAtMs();
        assertTrue(trigger >= before + 240_000L && trigger <= System.currentTimeMillis() + 240_000L);
        assertEquals("demo-incoming-" + zone.id + "-1", fireLeaveAskAlarm());
        assertEquals(1, questions(zone));
    }

    @Test
    public void withoutExactAlarmsTheLeaveAskAlarmIsInexact() throws Exception {
        signIn(app);
        ParkingZone zone = park(app);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        manager.scheduleAlarm(zone);
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarms.peekNextScheduledAlarm().getWindowLengthMs());
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        manager.scheduleAlarm(zone);
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(zone.parkedAt + 30_000L, alarm.getTriggerAtMs());
        assertNotEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
    }

    private long takenSpot() {
        long now = System.currentTimeMillis();
        return app.getSessionManager().getDao().insert(
                new VehicleEntry(0L, 40.42, -3.70, now - 86_400_000L, 3, 2, now - 7_200_000L, now - 3_600_000L, null, null, true));
    }

    /** Makes the drawn answer of this ask the given level and already due. */
    @SuppressWarnings("unchecked")
    private void answerDue(AskResult ask, AskLevel level) throws Exception {
        java.lang.reflect.Field f = DemoParkingManager.class.getDeclaredField("pendingAsks");
        f.setAccessible(true);
        ((Map<String, PendingAsk>) f.get(manager)).put(ask.getAskId(), new PendingAsk(level, System.currentTimeMillis() - 1));
    }

    @Test
    public void driverAsksAndTheAnswerArrivesLater() throws Exception {
        signIn(app);
        long spotId = takenSpot();
        Geometry dao = app.getSessionManager().getDao();
        AskResult ask = PushTest.<AskResult>run((s, c) -> manager.askForSpot(dao.findById(spotId), c));
        assertEquals(spotId, ask.getParkingId());
        assertNull(ask.getLevel());
        // Not due yet (4 to 12 s), so the ask comes back unanswered.
        assertSame(ask, PushTest.<AskResult>run((s, c) -> manager.checkAnswer(ask, c)));

        // The driver says they already left: the spot is freed once, however often the answer is polled.
        answerDue(ask, AskLevel.LEFT);
        AskResult answered = PushTest.<AskResult>run((s, c) -> manager.checkAnswer(ask, c));
        assertEquals(AskLevel.LEFT, answered.getLevel());
        assertNotNull(answered.getAnsweredAt());
        run((s, c) -> manager.checkAnswer(ask, c));
        VehicleEntry spot = dao.findById(spotId);
        assertFalse(spot.occupied);
        assertEquals(3, spot.leaveCount);
        assertNotNull(spot.lastLeftAt);
        assertTrue(spot.lastParkedAt < spot.lastLeftAt);

        // "Leaving now": the spot stays taken until the driver has gone (AskAnswerTask runs in the app scope).
        run((s, c) -> manager.skipSlot(spotId, c));
        AskResult second = PushTest.<AskResult>run((s, c) -> manager.askForSpot(dao.findById(spotId), c));
        answerDue(second, AskLevel.NOW);
        assertEquals(AskLevel.NOW, PushTest.<AskResult>run((s, c) -> manager.checkAnswer(second, c)).getLevel());
        assertTrue(dao.findById(spotId).occupied);
        Job scopeJob = JobKt.getJob(app.scope.getCoroutineContext());
        assertTrue(kotlin.sequences.SequencesKt.any(scopeJob.getChildren(), j -> j.isActive()));
    }

    @Test
    public void askingNeedsSignInAndSomeoneParked() throws Exception {
        long spotId = takenSpot();
        Geometry dao = app.getSessionManager().getDao();
        assertAuthError("Entra con Google para preguntar.", () -> run((s, c) -> manager.askForSpot(dao.findById(spotId), c)));
        ParkingZone zone = park(app);
        assertAuthError("Tu sesión ha caducado. Vuelve a entrar con Google.", () -> run((s, c) -> manager.advanceSlot(zone, c)));
        assertFalse(PushTest.<Boolean>run((s, c) -> manager.refreshIncoming(c)));

        signIn(app);
        run((s, c) -> manager.moveToNextSlot(spotId, c));
        assertAuthError("Ya no hay nadie de Hueco aparcado aquí.", () -> run((s, c) -> manager.askForSpot(dao.findById(spotId), c)));
        AskResult unknown = new AskResult("demo-ask-unknown", spotId, 1L, null, null);
        assertSame(unknown, PushTest.<AskResult>run((s, c) -> manager.checkAnswer(unknown, c)));
        // A parking without a backend id (reported signed out) gets no leave asks.
        assertTrue(PushTest.<Boolean>run((s, c) -> manager.refreshIncoming(c)));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    interface Call { Object call() throws Exception; }

    private static void assertAuthError(String message, Call call) {
        try {
            call.call();
            fail("expected " + message);
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof AuthException);
            assertEquals(message, e.getMessage());
        }
    }
}
