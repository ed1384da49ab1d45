/*
 * Exercises both sides of asking whether a parked driver is leaving, through the demo parking
 * manager. On the owner's side, refreshIncoming schedules an alarm 30 s after parking; firing it
 * posts question notification 3, and submit answers it. On the asking side, askForSpot returns an
 * AskResult that checkAnswer hands back unchanged until an answer is due. askDue rewrites the
 * manager's private pendingAsks entry so no test waits on the random delay. Sign-in goes through
 * PushTest's helpers, and the last test checks each refusal by its AuthException message.
 */
package app.hueco;

import static app.hueco.PushTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import java.util.Map;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import unnamed.*;

/** Asking whether a driver is leaving: a driver asks about a taken spot; the parked owner is asked (demo alarm) and answers. */
@RunWith(RobolectricTestRunner.class)
public class LeaveAskTest {
    private final HuecoApp app = (HuecoApp) RuntimeEnvironment.getApplication();
    private final DemoParkingManager manager = app.getParkingManager();
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    /** Fires the scheduled leave-ask alarm and waits for question notification 3; gives the alarm's ask id. */
    private String fireLeaveAskAlarm() throws InterruptedException {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The ask id travels as the ask_id extra of the intent behind the alarm's PendingIntent.
        String askId = shadowOf(alarm.operation).getSavedIntent().getStringExtra("ask_id");
        // Clearing earlier notifications makes the poll below pass only on the one this alarm
        // posts.
        app.getSystemService(NotificationManager.class).cancelAll();
        alarms.fireAlarm(alarm);
        ParkedTest.poll(() -> notifications.getNotification(3) != null);
        return askId;
    }

    private int questions(ParkingZone zone) throws InterruptedException {
        return PushTest.<Integer>run((s, c) -> app.getRepository().fetchQuestions(zone, c));
    }

    @Test
    public void parkedOwnerIsAskedAnswersAndIsAskedAgainLater() throws Exception {
        signIn(app);
        ParkingZone zone = park(app);
        // True once signed in; the last test gets false from the same call while signed out.
        assertTrue(PushTest.<Boolean>run((s, c) -> manager.refreshIncoming(c)));
        assertEquals(zone.parkedAt + 30_000L, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        // Ask ids end with a counter: 0 for the first ask on this parking, 1 after advanceSlot.
        assertEquals("demo-incoming-" + zone.id + "-0", fireLeaveAskAlarm());
        assertEquals(1, questions(zone));

        run((s, c) -> app.getRepository().submit(zone, AskLevel.SOON, c));
        assertEquals(0, questions(zone));

        // The next ask comes four minutes after this one.
        long before = System.currentTimeMillis();
        run((s, c) -> manager.advanceSlot(zone, c));
        long trigger = alarms.peekNextScheduledAlarm().getTriggerAtMs();
        // The bounds bracket the call, since advanceSlot runs between the two clock reads; 240_000
        // ms is the four minutes.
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
        // Scheduling again replaces the earlier alarm rather than adding one, and only its window
        // changes, not its trigger time.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(zone.parkedAt + 30_000L, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertNotEquals(ShadowAlarmManager.WINDOW_EXACT, alarms.peekNextScheduledAlarm().getWindowLengthMs());
    }

    private VehicleEntry takenSpot() {
        long now = System.currentTimeMillis();
        Geometry dao = app.getSessionManager().getDao();
        // Id 0 lets insert assign one, which is read back. The spot was created a day ago, last
        // released 2 h ago and taken 1 h ago, with 2 releases so far.
        return dao.findById(dao.insert(new VehicleEntry(0L, 40.42, -3.70, now - 86_400_000L, 3, 2, now - 7_200_000L, now - 3_600_000L, null, null, true)));
    }

    private AskResult askDue(VehicleEntry spot, AskLevel level) throws Exception {
        AskResult ask = PushTest.<AskResult>run((s, c) -> manager.askForSpot(spot, c));
        java.lang.reflect.Field drawn = DemoParkingManager.class.getDeclaredField("pendingAsks");
        drawn.setAccessible(true);
        // The drawn answer is random and due 4 to 12 s later: make it this level, due now.
        @SuppressWarnings("unchecked") Map<String, PendingAsk> asks = (Map<String, PendingAsk>) drawn.get(manager);
        // The map is keyed by ask id; a due time 1 ms in the past makes the next checkAnswer
        // deliver this level.
        asks.put(ask.getAskId(), new PendingAsk(level, System.currentTimeMillis() - 1));
        return ask;
    }

    private AskResult check(AskResult ask) throws InterruptedException {
        return PushTest.<AskResult>run((s, c) -> manager.checkAnswer(ask, c));
    }

    @Test
    public void driverAsksAndTheAnswerArrivesLater() throws Exception {
        signIn(app);
        VehicleEntry spot = takenSpot();
        AskResult ask = PushTest.<AskResult>run((s, c) -> manager.askForSpot(spot, c));
        assertEquals(spot.id, ask.getParkingId());
        assertNull(ask.getLevel());
        // With nothing due, checkAnswer returns the very same object, as assertSame checks.
        assertSame(ask, check(ask)); // not due yet

        // "Already left": the spot is freed once, however often the answer is polled.
        AskResult left = askDue(spot, AskLevel.LEFT);
        assertEquals(AskLevel.LEFT, check(left).getLevel());
        assertNotNull(check(left).getAnsweredAt());
        VehicleEntry freed = app.getSessionManager().getDao().findById(spot.id);
        assertFalse(freed.occupied);
        // The seeded 2 releases plus one, though the answer was checked twice.
        assertEquals(3, freed.leaveCount);
        assertTrue(freed.lastParkedAt < freed.lastLeftAt);

        // "Leaving now": the spot stays taken until AskAnswerTask, launched in the app scope, sees the driver gone.
        VehicleEntry other = takenSpot();
        Job appJob = JobKt.getJob(app.scope.getCoroutineContext());
        // Active children of the app scope's job are counted before and after, so the extra one is
        // the task the NOW answer launched.
        int running = SequencesKt.count(appJob.getChildren(), Job::isActive);
        assertEquals(AskLevel.NOW, check(askDue(other, AskLevel.NOW)).getLevel());
        assertTrue(app.getSessionManager().getDao().findById(other.id).occupied);
        assertEquals(running + 1, SequencesKt.count(appJob.getChildren(), Job::isActive));
        appJob.cancel(null); // the task would end the spot 30 s later, after this test
    }

    @Test
    public void askingNeedsSignInAndSomeoneParked() throws Exception {
        VehicleEntry spot = takenSpot();
        assertAuthError("Entra con Google para preguntar.", () -> run((s, c) -> manager.askForSpot(spot, c)));
        ParkingZone zone = park(app);
        assertAuthError("Tu sesión ha caducado. Vuelve a entrar con Google.", () -> run((s, c) -> manager.advanceSlot(zone, c)));
        // Signed out, refreshIncoming reports false instead of throwing.
        assertFalse(PushTest.<Boolean>run((s, c) -> manager.refreshIncoming(c)));

        signIn(app);
        // After moveToNextSlot the reread spot is one that askForSpot refuses because nobody is
        // parked there.
        run((s, c) -> manager.moveToNextSlot(spot.id, c));
        VehicleEntry free = app.getSessionManager().getDao().findById(spot.id);
        assertAuthError("Ya no hay nadie de Hueco aparcado aquí.", () -> run((s, c) -> manager.askForSpot(free, c)));
        AskResult unknown = new AskResult("demo-ask-unknown", spot.id, 1L, null, null);
        // An ask id absent from pendingAsks comes back unchanged rather than failing.
        assertSame(unknown, check(unknown));
        // A parking reported while signed out has no backend id, so it is never asked about.
        assertTrue(PushTest.<Boolean>run((s, c) -> manager.refreshIncoming(c)));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    /**
     * Unlike Runnable, call may throw checked exceptions, which the run helpers declare.
     */
    interface Call { Object call() throws Exception; }

    private static void assertAuthError(String message, Call call) {
        try {
            call.call();
            // fail throws AssertionError, an Error, so it passes the catch below and still fails
            // the test.
            fail("expected " + message);
        } catch (Exception e) {
            // e.toString() as the message names the exception that was actually thrown.
            assertTrue(e.toString(), e instanceof AuthException);
            assertEquals(message, e.getMessage());
        }
    }
}
