/*
 * Drives ParkingActionReceiver with explicit broadcasts after parking, posting question
 * notification 3 on channel te_vas_pronto and setting one pending ask. An ANSWER broadcast is
 * expected to empty the pending asks and cancel notification 3. A LEAVE broadcast is then expected
 * to reset the repository state to a default ParkingState and to leave the session DAO with no
 * current zone. Each effect a broadcast should bring about is handed to ParkedTest.poll as a
 * condition instead of being asserted right after sending.
 */
package app.hueco;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import app.hueco.community.ParkingActionReceiver;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ParkingState;
import unnamed.ParkingZone;

/** The parked car's LEAVE and ANSWER actions, through ParkingActionReceiver. */
@RunWith(RobolectricTestRunner.class)
public class ParkingActionTest {
    private final HuecoApp app = (HuecoApp) RuntimeEnvironment.getApplication();

    /**
     * Targets the receiver by class so only ParkingActionReceiver gets the intent. The answer
     * extra is always put, with null for LEAVE.
     */
    private void send(String action, String answer) {
        app.sendBroadcast(new Intent(action).setClass(app, ParkingActionReceiver.class).putExtra("answer", answer));
    }

    @Test
    public void answerClearsTheAsksAndLeaveEndsTheParking() throws Exception {
        ParkingZone zone = ParkedTest.park(app, null);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        nm.notify(3, new Notification.Builder(app, "te_vas_pronto").setSmallIcon(1).build());
        ParkingState asked = new ParkingState(zone.id, new HashSet<>(Arrays.asList("q1")));
        app.getRepository().getMutableState().setValue(asked);
        send("app.hueco.action.ANSWER", "soon");
        ParkedTest.poll(() -> app.getRepository().getMutableState().getValue().getPendingAsks().isEmpty());
        ParkedTest.poll(() -> shadowOf(nm).getNotification(3) == null);
        send("app.hueco.action.LEAVE", null);
        // Leaving ends the session, then clears the asks.
        ParkedTest.poll(() -> new ParkingState().equals(app.getRepository().getMutableState().getValue()));
        assertEquals(null, app.getSessionManager().getDao().currentZone());
    }
}
