/*
 * Checks the parking history in two ways: the sessions read back from the database after real park
 * and leave calls, and the totals SpeedStatsCollector emits for a list of sessions. The helpers
 * reach the app and the blocking coroutine runner through MapSpotsTest's statics, so the sessions
 * read are those the test itself reported and ended. The second test feeds hand-built ParkingZone
 * lists to the totals alone.
 */
package app.hueco;

import static app.hueco.MapSpotsTest.app;
import static app.hueco.MapSpotsTest.block;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.*;

/** History: the stored parking sessions read back newest first, and their totals. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /** The sessions as the history reads them (the sessions query's default kind: newest parkedAt first). */
    static List<ParkingZone> sessions() {
        return (List<ParkingZone>) app().getSessionManager().getDao().getDatabase().run(new IndexedFunction((byte) 29), true, false);
    }

    static ParkingStats stats(List<ParkingZone> sessions) throws Exception {
        List<Object> out = new ArrayList<>();
        // Collects every emitted value; a Java lambda standing in for a suspending collector must
        // return Unit.
        FlowCollector<Object> sink = (value, c) -> { out.add(value); return Unit.INSTANCE; };
        block((s, c) -> new SpeedStatsCollector(sink, (byte) 1).emit(sessions, c));
        // Exactly one ParkingStats is emitted per list.
        assertEquals(1, out.size());
        return (ParkingStats) out.get(0);
    }

    @Test
    public void parkedAndEndedSessionsComeBackNewestFirstWithTotals() throws Exception {
        HuecoApp app = app();
        DemoParkingManager manager = app.getParkingManager();
        ParkingZone first = ((ParkingResult) block((s, c) -> manager.reportParking(40.41, -3.70, 8f, 30, c))).getZone();
        // The short sleeps keep the parkedAt and leftAt of the two sessions apart, so newest-first
        // order is decided.
        Thread.sleep(5);
        ParkingZone ended = (ParkingZone) block((s, c) -> app.resetParkingState(c));
        // resetParkingState returns the session it ended, here the one just opened.
        assertEquals(first.id, ended.id);
        Thread.sleep(5);
        ParkingZone second = ((ParkingResult) block((s, c) -> manager.reportParking(40.42, -3.71, 4f, null, c))).getZone();
        List<ParkingZone> history = sessions();
        assertEquals(2, history.size());
        assertEquals(second.id, history.get(0).id);
        assertNull(history.get(0).leftAt);
        assertEquals(first.id, history.get(1).id);
        assertEquals(ended.leftAt, history.get(1).leftAt);
        assertEquals(Integer.valueOf(30), history.get(1).meterMinutes);
        assertEquals(40.41, history.get(1).latitude, 1e-9);
        ParkingStats totals = stats(history);
        assertEquals(2, totals.getTotalSpots());
        assertEquals(1, totals.getTimedCount());
        // Only the ended session is timed, so the average is its own duration.
        assertEquals(Long.valueOf(ended.leftAt - first.parkedAt), totals.getAverageMs());
    }

    @Test
    public void totalsCountOpenSessionsButAverageOnlyEndedOnes() throws Exception {
        assertEquals(new ParkingStats(0, 0, null), stats(new ArrayList<>()));
        List<ParkingZone> list = new ArrayList<>();
        list.add(new ParkingZone(1, 1, 40.0, -3.0, 5f, 10_000L, null, null, null));
        // An open session counts toward the total but not toward the timed count, and with nothing
        // timed the average is null rather than 0.
        assertEquals(new ParkingStats(1, 0, null), stats(list));
        // Durations 1000 and 2001 ms average 1500.5, kept as 1500.
        list.add(new ParkingZone(2, 2, 40.0, -3.0, 5f, 20_000L, 21_000L, null, null));
        list.add(new ParkingZone(3, 3, 40.0, -3.0, 5f, 30_000L, 32_001L, 15, "p"));
        assertEquals(new ParkingStats(3, 2, 1500L), stats(list));
    }
}
