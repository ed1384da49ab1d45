package app.hueco;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.hueco.community.HuecoMessagingService;
import app.hueco.community.ParkedService;
import app.hueco.data.DemoPushReceiver;
import com.google.firebase.messaging.RemoteMessage;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import unnamed.*;

/** Push messages: HuecoMessagingService's messages and tokens, DemoPushReceiver, notifications on "te_vas_pronto". */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private HuecoApp app;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        app = (HuecoApp) RuntimeEnvironment.getApplication();
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
    }

    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void signIn(HuecoApp app) {
        app.getParkingManager().getSessionManager().getAuth().getSessionStore()
                .save(new UserSession("access", "refresh", 4102444800L, new ProfileData("u1", "ana@example.com", "Ana", null)));
    }

    /** The user reports parking (signed in, so the session gets the backend parking id leave asks name). */
    static ParkingZone park(HuecoApp app) throws InterruptedException {
        DemoParkingManager manager = app.getParkingManager();
        return PushTest.<ParkingResult>run((s, c) -> manager.reportParking(40.4168, -3.7038, 8f, null, c)).getZone();
    }

    static Map<String, String> leaveAsk(String askId, String parkingId, String pending) {
        Map<String, String> data = new HashMap<>();
        data.put("type", "leave_ask");
        data.put("ask_id", askId);
        data.put("parking_id", parkingId);
        if (pending != null) data.put("pending", pending);
        return data;
    }

    private void message(Map<String, String> data) {
        Robolectric.buildService(HuecoMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    private String questionText() {
        Notification n = notifications.getNotification(3);
        assertNotNull("question notification 3", n);
        assertEquals("te_vas_pronto", n.getChannelId());
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void leaveAskMessagePostsQuestionForOpenParking() throws Exception {
        signIn(app);
        ParkingZone zone = park(app);
        message(leaveAsk("a1", zone.getSlotId(), "2"));
        assertEquals("2 conductores preguntan por tu hueco", questionText());
        assertEquals(1, app.getRepository().getMutableState().getValue().getPendingAsks().size());

        // A second ask: the count is the larger of the pending asks (2) and the pending extra (missing: 1).
        message(leaveAsk("a2", zone.getSlotId(), null));
        assertEquals("2 conductores preguntan por tu hueco", questionText());

        // A new parking session starts with its own asks; those kept for the earlier one are dropped.
        Thread.sleep(5);
        ParkingZone next = park(app);
        message(leaveAsk("b1", next.getSlotId(), null));
        assertEquals("1 conductores preguntan por tu hueco", questionText());
        assertEquals(next.id, (long) app.getRepository().getMutableState().getValue().getSlotId());
    }

    @Test
    public void messagesThatAreNotNewAsksForThisParkingPostNothing() throws Exception {
        Map<String, String> noSession = leaveAsk("a0", "p", null);
        message(noSession);
        signIn(app);
        ParkingZone zone = park(app);
        message(leaveAsk("a1", zone.getSlotId(), null));
        app.getSystemService(NotificationManager.class).cancelAll();

        message(leaveAsk("a1", zone.getSlotId(), "4"));            // already notified
        message(leaveAsk("a2", "another-parking", null));           // about someone else's parking
        Map<String, String> other = leaveAsk("a3", zone.getSlotId(), null);
        other.put("type", "chat");
        message(other);                                              // not a leave ask
        Map<String, String> noId = leaveAsk("a4", zone.getSlotId(), null);
        noId.remove("ask_id");
        message(noId);                                               // no ask id
        assertNull(notifications.getNotification(3));
        assertEquals(1, app.getRepository().getMutableState().getValue().getPendingAsks().size());
    }

    @Test
    public void demoPushBroadcastPostsQuestionAndFinishes() throws Exception {
        signIn(app);
        ParkingZone zone = park(app);
        Intent intent = new Intent(app, DemoPushReceiver.class);
        for (Map.Entry<String, String> e : leaveAsk("demo-1", zone.getSlotId(), null).entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        intent.putExtra("pending", 5); // not a string: read as "", so the count is the pending asks' (1)
        boolean[] finished = {false};
        app.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent i) { finished[0] = true; }
        }, null, 0, null, null);
        await(() -> finished[0]);
        assertEquals("1 conductores preguntan por tu hueco", questionText());
    }

    @Test
    public void newTokenWhileParkedReschedulesLeaveAskAndShowsParkedCar() throws Exception {
        signIn(app);
        ParkingZone zone = park(app);
        Robolectric.buildService(HuecoMessagingService.class).create().get().onNewToken("token-1");
        await(() -> notifications.getNotification(4) != null);
        assertEquals("aparcado", notifications.getNotification(4).getChannelId());

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(zone.parkedAt + 30_000L, alarm.getTriggerAtMs());
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("leave_ask", sent.getStringExtra("type"));
        assertEquals(zone.getSlotId(), sent.getStringExtra("parking_id"));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void newTokenWhenSignedOutStartsParkedService() throws Exception {
        park(app);
        Robolectric.buildService(HuecoMessagingService.class).create().get().onNewToken("token-1");
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(notifications.getNotification(4));
        assertEquals(ParkedService.class.getName(), started.getComponent().getClassName());
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
    }
}
