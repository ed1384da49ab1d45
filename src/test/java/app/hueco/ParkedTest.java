/*
 * Checks, under Robolectric, what reporting a park does: the open session and occupied spot it
 * stores, the foreground service with its notifications 2 and 3, the parked card 4 from
 * SpotNotifier, how resetParkingState undoes all of it, and which spot leaving frees. Its static
 * helpers are shared with the other test files: await runs a suspend call to its end on the test
 * thread and rethrows failures unwrapped, poll idles the main looper until a condition holds or 5
 * s pass, signIn stores a session valid for an hour, and park reports a park at one fixed place.
 */
package app.hueco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import app.hueco.community.ParkedService;
import java.util.HashSet;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.Coordinates;
import unnamed.DemoParkingManager;
import unnamed.FindNearestStopCoroutineKt;
import unnamed.Geometry;
import unnamed.ParkingResult;
import unnamed.ParkingState;
import unnamed.ParkingZone;
import unnamed.ProfileData;
import unnamed.SpotNotifier;
import unnamed.UserSession;

/** Reporting that you parked: DemoParkingManager.reportParking, ParkedService (notification 2) and HuecoApp.resetParkingState. */
@RunWith(RobolectricTestRunner.class)
public class ParkedTest {
    /**
     * Set fresh in each test by setUp.
     */
    private HuecoApp app;
    private NotificationManager nm;

    @Before
    public void setUp() {
        app = (HuecoApp) RuntimeEnvironment.getApplication();
        nm = app.getSystemService(NotificationManager.class);
    }

    /**
     * A suspend call that gets only its continuation, for calls that need no scope.
     */
    interface Block {
        Object run(Continuation<Object> c) throws Exception;
    }

    /** Runs a suspend call to its end on this thread; failures come back as thrown. */
    @SuppressWarnings("unchecked")
    static <T> T await(Block block) throws Exception {
        // The unchecked cast to T trusts the caller's type; a wrong T fails only where the result
        // is used.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            try {
                return block.run((Continuation<Object>) c);
            } catch (Exception e) {
                // Rethrows without wrapping, so callers can catch the exception the block threw;
                // the RuntimeException type argument only satisfies the compiler.
                throw ParkedTest.<RuntimeException>sneaky(e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> E sneaky(Exception e) throws E {
        // The cast to E is erased, so it never fails and the original exception is thrown as is;
        // the E return type lets callers write throw sneaky(e).
        throw (E) e;
    }

    static void poll(BooleanSupplier condition) throws InterruptedException {
        // Deadline on the wall clock; each round runs due main-looper tasks and sleeps 10 ms so
        // background work can post more.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Checks once more after the loop, so a condition met on the last round passes.
        assertTrue("condition not met in 5 s", condition.getAsBoolean());
    }

    static void signIn(HuecoApp app) {
        // Expiry is in seconds, now / 1000 + 3600, one hour ahead; parks reported after this get a
        // backend id.
        app.getParkingManager().getSessionManager().getAuth().getSessionStore().save(new UserSession("a", "r",
                System.currentTimeMillis() / 1000 + 3600, new ProfileData("u1", "ana@correo.test", "Ana", null)));
    }

    static ParkingZone park(HuecoApp app, Integer meterMinutes) throws Exception {
        // Always at 40.42, -3.70 with 7f; meterMinutes may be null for no meter.
        ParkingResult result = await(c -> app.getParkingManager().reportParking(40.42, -3.70, 7f, meterMinutes, c));
        return result.getZone();
    }

    private Notification posted(int id) {
        // Null when no notification with that id is posted, which the assertNull checks rely on.
        return shadowOf(nm).getNotification(id);
    }

    @Test
    public void reportStoresAnOpenSessionOnAnOccupiedSpot() throws Exception {
        ParkingZone zone = park(app, 60);
        // The stored current zone equals the one reportParking returned.
        assertEquals(zone, app.getSessionManager().getDao().currentZone());
        assertEquals(Integer.valueOf(60), zone.meterMinutes);
        // Signed out, so there is no backend parking id.
        assertNull(zone.remoteParkingId);
        assertTrue(app.getSessionManager().getDao().vehicle(zone.spotId).occupied);
        // Signed in, the session gets a report key as its backend parking id; the later one is current.
        signIn(app);
        Thread.sleep(5); // a later parkedAt
        ParkingZone second = park(app, null);
        // The message argument is the id itself, shown if the prefix check fails.
        assertTrue(second.remoteParkingId, second.remoteParkingId.startsWith("demo-"));
        assertEquals(second, app.getSessionManager().getDao().currentZone());
    }

    @Test
    public void serviceShowsTheParkedCarAndTheQuestions() throws Exception {
        ParkingZone zone = park(app, null);
        // Preloads two questions for this session before the service starts.
        app.getRepository().getMutableState().setValue(new ParkingState(zone.id, new HashSet<>(Arrays.asList("q1", "q2"))));
        // Creates the service and delivers one start command with start id 1.
        ServiceController<ParkedService> controller = Robolectric.buildService(ParkedService.class).create().startCommand(0, 1);
        assertEquals(2, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertEquals("aparcado", posted(2).getChannelId());
        // The polling job refreshes notification 2 as ongoing and posts the question count as 3.
        poll(() -> posted(2) != null && (posted(2).flags & Notification.FLAG_ONGOING_EVENT) != 0 && posted(3) != null);
        assertEquals("te_vas_pronto", posted(3).getChannelId());
        assertEquals("2 conductores preguntan por tu hueco", posted(3).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // With an open session the service keeps running.
        assertFalse(shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
    }

    @Test
    public void questionsKeptForAnotherSessionAreDroppedAndNotShown() throws Exception {
        ParkingZone zone = park(app, null);
        // Questions stored under another session id, zone.id + 1.
        app.getRepository().getMutableState().setValue(new ParkingState(zone.id + 1, new HashSet<>(Arrays.asList("q1"))));
        ServiceController<ParkedService> controller = Robolectric.buildService(ParkedService.class).create().startCommand(0, 1);
        // The service replaces them with this session's id and an empty set.
        poll(() -> new ParkingState(zone.id, new HashSet<>()).equals(app.getRepository().getMutableState().getValue()));
        assertNull(posted(3));
        controller.destroy();
    }

    @Test
    public void parkedStateRefreshStartsTheServiceOnlyWhenSignedOut() throws Exception {
        ParkingZone zone = park(app, null);
        await(c -> SpotNotifier.INSTANCE.refresh(app, c));
        // getNextStartedService takes the intent off the queue, so the null checks below see only
        // later starts.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ParkedService.class.getName(), started.getComponent().getClassName());
        assertEquals("aparcado", posted(4).getChannelId());
        // The service is declared for the special-use type it starts under on API 34+.
        ServiceInfo info = app.getPackageManager().getServiceInfo(started.getComponent(), 0);
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, info.getForegroundServiceType());
        // Signed in, the card is posted as 4 without the service; an ended session gets neither.
        nm.cancelAll();
        signIn(app);
        await(c -> SpotNotifier.INSTANCE.refresh(app, c));
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue((posted(4).flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Ends the session, then clears notifications so posted(4) reflects only the next refresh.
        await(c -> app.resetParkingState(c));
        nm.cancelAll();
        await(c -> SpotNotifier.INSTANCE.refresh(app, c));
        assertNull(posted(4));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void serviceStopsItselfWithoutAnOpenSession() throws Exception {
        ParkedService service = Robolectric.buildService(ParkedService.class).create().startCommand(0, 1).get();
        // No park was reported, so there is no open session.
        poll(() -> shadowOf(service).isStoppedBySelf());
        assertNull(posted(3));
    }

    @Test
    public void resetEndsTheSessionAndClearsAlarmNotificationsAndService() throws Exception {
        signIn(app);
        // A 30 min meter, so expiry is parkedAt + 1,800,000 ms and the meter alarm triggers 20 min
        // after parking.
        ParkingZone zone = park(app, 30);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // The meter alarm in the form the app cancels it, and the demo's leave-ask alarm.
        MeterAlarmTest.setMeterAlarm(app, zone.parkedAt + 1_800_000L);
        assertTrue(await(c -> app.getParkingManager().refreshIncoming(c)));
        // Two alarms: the meter one and the leave-ask one.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        // Notifications 1, 3 and 4 on a throwaway channel; the reset must cancel them with the
        // rest.
        for (int id : new int[] {1, 3, 4}) nm.notify(id, new Notification.Builder(app, "x").setSmallIcon(1).build());
        app.getRepository().getMutableState().setValue(new ParkingState(zone.id, new HashSet<>(Arrays.asList("q1"))));
        app.getRepository().getSeenAsks().add("q1");

        // The reset returns the session it ended.
        ParkingZone ended = await(c -> app.resetParkingState(c));
        assertEquals(zone.id, ended.id);
        assertNotNull(ended.leftAt);
        assertNull(app.getSessionManager().getDao().currentZone());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals(0, nm.getActiveNotifications().length);
        // The state goes back to a default ParkingState and the seen asks are emptied.
        assertEquals(new ParkingState(), app.getRepository().getMutableState().getValue());
        assertTrue(app.getRepository().getSeenAsks().isEmpty());
        assertEquals(ParkedService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // Nothing open: the leave-ask alarm is still cancelled, and nothing else is done.
        app.getParkingManager().scheduleAlarm(zone);
        // With nothing open, the reset returns null.
        assertNull(await(c -> app.resetParkingState(c)));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertNull(shadowOf(app).getNextStoppedService());
    }

    /** Where the user leaves, the stored spot within 8 m is freed, or a new free one is stored. */
    @Test
    public void leavingFreesTheSpotWithinEightMetresOrStoresANewFreeOne() throws Exception {
        DemoParkingManager manager = app.getParkingManager();
        Geometry dao = app.getSessionManager().getDao();
        ParkingZone zone = park(app, null);
        // A point 5 m north (5 / 111,320 of a degree) is within 8 m of the parked spot, so that
        // spot is freed and its leave count becomes 1.
        long freed = ParkedTest.<Long>await(c -> FindNearestStopCoroutineKt.findNearestStop(manager, new Coordinates(40.42 + 5 / 111_320.0, -3.70), c));
        assertEquals(zone.spotId, freed);
        assertFalse(dao.findById(freed).occupied);
        assertEquals(1, dao.findById(freed).leaveCount);
        // 9 m north is beyond 8 m from the only stored spot, so a new free row is stored and its
        // id returned.
        long added = ParkedTest.<Long>await(c -> FindNearestStopCoroutineKt.findNearestStop(manager, new Coordinates(40.42 + 9 / 111_320.0, -3.70), c));
        assertNotEquals(zone.spotId, added);
        assertFalse(dao.findById(added).occupied);
        assertNotNull(dao.findById(added).lastLeftAt);
    }
}
