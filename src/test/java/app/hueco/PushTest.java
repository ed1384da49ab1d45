/*
 * Feeds push data maps to HuecoMessagingService and DemoPushReceiver, then checks three things:
 * question notification 3 on channel te_vas_pronto, the pending asks kept in the repository state,
 * and what a new token triggers. The static helpers sign in by saving a UserSession into the
 * session store, report a parking through the parking manager while blocking on the suspend call,
 * and build leave_ask data maps. Tests park before sending asks so an ask can name the open
 * parking's slot id. Asks naming another parking, or arriving with no parking open, are expected
 * to post nothing.
 */
package app.hueco;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import app.hueco.community.HuecoMessagingService;
import app.hueco.community.ParkedService;
import app.hueco.data.DemoPushReceiver;
import com.google.firebase.messaging.RemoteMessage;
import java.util.HashMap;
import java.util.Map;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import unnamed.*;

/** Push messages: HuecoMessagingService (messages, new token), DemoPushReceiver, question notification 3 on "te_vas_pronto". */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final HuecoApp app = (HuecoApp) RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    /**
     * Runs a suspend lambda under runBlocking with an empty context, holding the test thread until
     * the coroutine returns its result.
     */
    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Writes a UserSession straight into the auth session store, so later parking calls find a
     * signed-in user.
     */
    static void signIn(HuecoApp app) {
        app.getParkingManager().getSessionManager().getAuth().getSessionStore()
                .save(new UserSession("access", "refresh", 4102444800L, new ProfileData("u1", "ana@example.com", "Ana", null)));
    }

    /** Reports parking; signed in, the session gets the backend parking id that leave asks name. */
    static ParkingZone park(HuecoApp app) throws InterruptedException {
        return PushTest.<ParkingResult>run((s, c) -> app.getParkingManager().reportParking(40.4168, -3.7038, 8f, null, c)).getZone();
    }

    /**
     * Extra arguments are read in pairs, key then value, and override the base entries. For
     * example, ask("a3", id, "type", "chat") replaces type leave_ask with chat. The HashMap copy
     * is needed because Map.of is immutable and callers later put and remove keys.
     */
    static Map<String, String> ask(String askId, String parkingId, String... more) {
        Map<String, String> data = new HashMap<>(Map.of("type", "leave_ask", "ask_id", askId, "parking_id", parkingId));
        for (int i = 0; i < more.length; i += 2) data.put(more[i], more[i + 1]);
        return data;
    }

    /**
     * Builds and creates a fresh service for each message. Anything remembered between messages,
     * such as which asks were already notified, must therefore live outside the service instance.
     */
    private HuecoMessagingService service() {
        return Robolectric.buildService(HuecoMessagingService.class).create().get();
    }

    private void message(Map<String, String> data) {
        service().onMessageReceived(new RemoteMessage(data));
    }

    /**
     * Fails unless notification 3 exists on channel te_vas_pronto, then returns its body text for
     * comparison.
     */
    private String question() {
        Notification n = notifications.getNotification(3);
        assertNotNull("question notification 3", n);
        assertEquals("te_vas_pronto", n.getChannelId());
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private int pendingAsks() {
        return app.getRepository().getMutableState().getValue().getPendingAsks().size();
    }

    @Test
    public void leaveAskMessagePostsQuestionForOpenParking() throws Exception {
        signIn(app);
        ParkingZone zone = park(app);
        // The pending extra of 2 is larger than the one stored ask, so the text counts two
        // drivers.
        message(ask("a1", zone.getSlotId(), "pending", "2"));
        assertEquals("2 conductores preguntan por tu hueco", question());
        assertEquals(1, pendingAsks());
        // The count is the larger of the pending asks (2) and the pending extra (missing: 1).
        message(ask("a2", zone.getSlotId()));
        assertEquals("2 conductores preguntan por tu hueco", question());

        // A new parking session has its own asks; the earlier session's are dropped.
        Thread.sleep(5);
        ParkingZone next = park(app);
        message(ask("b1", next.getSlotId()));
        assertEquals("Un conductor pregunta por tu hueco", question());
        // The state's slot id now equals the second zone's id, showing the state moved to the new
        // session.
        assertEquals(next.id, (long) app.getRepository().getMutableState().getValue().getSlotId());
    }

    @Test
    public void messagesThatAreNotNewAsksForThisParkingPostNothing() throws Exception {
        message(ask("a0", "p"));                                     // no open parking
        signIn(app);
        ParkingZone zone = park(app);
        message(ask("a1", zone.getSlotId()));
        // Clearing after the first valid ask lets the final null check catch any later message
        // that posts again.
        app.getSystemService(NotificationManager.class).cancelAll();

        message(ask("a1", zone.getSlotId(), "pending", "4"));        // already notified
        message(ask("a2", "another-parking"));                       // someone else's parking
        message(ask("a3", zone.getSlotId(), "type", "chat"));        // not a leave ask
        Map<String, String> noId = ask("a4", zone.getSlotId());
        noId.remove("ask_id");
        message(noId);
        assertNull(notifications.getNotification(3));
        // Only a1 is stored: the repeated a1 and each refused message added no ask.
        assertEquals(1, pendingAsks());
    }

    @Test
    public void demoPushBroadcastPostsQuestionAndFinishes() throws Exception {
        signIn(app);
        ParkingZone zone = park(app);
        Intent intent = new Intent(app, DemoPushReceiver.class);
        // Each entry of the ask map becomes a string extra on the broadcast.
        ask("demo-1", zone.getSlotId()).forEach(intent::putExtra);
        intent.putExtra("pending", 5); // not a string: read as "", so the pending asks (1) count
        boolean[] finished = {false};
        // The ordered broadcast ends in this final receiver, so finished becomes true only once
        // the broadcast has passed through DemoPushReceiver and completed.
        app.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent i) { finished[0] = true; }
        }, null, 0, null, null);
        ParkedTest.poll(() -> finished[0]);
        assertEquals("Un conductor pregunta por tu hueco", question());
    }

    @Test
    public void newTokenReschedulesLeaveAskOrStartsParkedServiceWhenSignedOut() throws Exception {
        // Signed out, the new token is expected to start ParkedService, post notification 4 and
        // schedule no alarm.
        ParkingZone zone = park(app);
        service().onNewToken("token-1");
        ParkedTest.poll(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(ParkedService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNotNull(notifications.getNotification(4));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // Signed in with a new parking, the same call is expected to post notification 4 on
        // channel aparcado itself, start no service, and schedule one alarm for this parking.
        signIn(app);
        Thread.sleep(5);
        zone = park(app);
        app.getSystemService(NotificationManager.class).cancelAll();
        service().onNewToken("token-2");
        ParkedTest.poll(() -> notifications.getNotification(4) != null);
        assertEquals("aparcado", notifications.getNotification(4).getChannelId());
        assertNull(shadowOf(app).getNextStartedService());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm fires 30 000 ms after parkedAt; for example, a parkedAt of 1 000 000 gives a
        // trigger at 1 030 000. Its saved intent carries a leave_ask naming this parking's slot
        // id.
        assertEquals(zone.parkedAt + 30_000L, alarm.getTriggerAtMs());
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("leave_ask", sent.getStringExtra("type"));
        assertEquals(zone.getSlotId(), sent.getStringExtra("parking_id"));
    }
}
