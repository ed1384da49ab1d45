package app.hueco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CoroutineScopeHolder;
import unnamed.DbConnection;
import unnamed.DbStatement;
import unnamed.ParkingZone;
import unnamed.VehicleEntry;

/** HuecoDatabase's MIGRATION_1_2 and MIGRATION_2_3, run when the app opens an older hueco.db. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseMigrationTest {
    /**
     * Left without its closing parenthesis so writeOldDatabase can append the version 2 remoteId
     * column or just close it; SESSIONS_V1 below is built the same way for remoteParkingId.
     */
    private static final String SPOTS_V1 = "CREATE TABLE spots (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, lat REAL NOT NULL, lng REAL NOT NULL, createdAt INTEGER NOT NULL, uses INTEGER NOT NULL, releases INTEGER NOT NULL, lastReleasedAt INTEGER, lastOccupiedAt INTEGER, street TEXT";
    private static final String SESSIONS_V1 = "CREATE TABLE sessions (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, spotId INTEGER NOT NULL, lat REAL NOT NULL, lng REAL NOT NULL, accuracyM REAL NOT NULL, parkedAt INTEGER NOT NULL, leftAt INTEGER, meterMinutes INTEGER";

    private final HuecoApp app = (HuecoApp) RuntimeEnvironment.getApplication();

    /** Writes hueco.db at the given version with one spot (id 5) and one open session (id 9) on it. */
    private void writeOldDatabase(int version) {
        // The same path the app opens; mkdirs because the databases directory may not exist yet in
        // a fresh test sandbox.
        File file = app.getDatabasePath("hueco.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Any version but 2 gets the version 1 layout, with no remote id columns in either table.
        boolean v2 = version == 2;
        db.execSQL(SPOTS_V1 + (v2 ? ", remoteId TEXT)" : ")"));
        db.execSQL(SESSIONS_V1 + (v2 ? ", remoteParkingId TEXT)" : ")"));
        db.execSQL("INSERT INTO spots (id, lat, lng, createdAt, uses, releases, lastReleasedAt, lastOccupiedAt, street" + (v2 ? ", remoteId" : "")
                + ") VALUES (5, 40.4168, -3.7038, 1000, 3, 2, 1500, 1600, 'Calle Mayor'" + (v2 ? ", 'r-5'" : "") + ")");
        // leftAt is not given, so session 9 stays open and is what currentZone returns later.
        db.execSQL("INSERT INTO sessions (id, spotId, lat, lng, accuracyM, parkedAt, meterMinutes" + (v2 ? ", remoteParkingId" : "")
                + ") VALUES (9, 5, 40.4168, -3.7038, 12.5, 2000, 60" + (v2 ? ", 'p-9'" : "") + ")");
        db.setVersion(version);
        db.close();
    }

    private static long userVersion(CoroutineScopeHolder holder) {
        return holder.getDao().db.run(c -> {
            DbStatement s = ((DbConnection) c).prepare("PRAGMA user_version");
            try {
                s.step();
                return s.getLong(0);
            } finally {
                s.close();
            }
        }, true, false);
    }

    @Test
    public void version1OpensAtVersion3WithItsRows() {
        writeOldDatabase(1);
        CoroutineScopeHolder holder = app.getSessionManager();
        assertEquals(3L, userVersion(holder));

        VehicleEntry spot = holder.getDao().findById(5);
        // Every stored value survives, and the two fields the version 1 row had no columns for
        // come back as null and false.
        assertEquals(new VehicleEntry(5, 40.4168, -3.7038, 1000, 3, 2, 1500L, 1600L, "Calle Mayor", null, false), spot);
        ParkingZone zone = holder.getDao().currentZone();
        assertEquals(new ParkingZone(9, 5, 40.4168, -3.7038, 12.5f, 2000, null, 60, null), zone);

        // The columns MIGRATION_1_2 added take writes as on a new install.
        holder.saveSpots(Collections.singletonMap(9L, "p-9"));
        // The map is keyed by session id, so session 9 gets p-9.
        assertEquals("p-9", holder.getDao().currentZone().remoteParkingId);
        holder.getDao().update(new VehicleEntry(5, 40.4168, -3.7038, 1000, 3, 2, 1500L, 1600L, "Calle Mayor", "r-5", true));
        assertEquals("r-5", holder.getDao().findById(5).remoteId);
    }

    @Test
    public void version2RunsOnlyTheSecondStepAndKeepsTheBackendIds() {
        writeOldDatabase(2);
        CoroutineScopeHolder holder = app.getSessionManager();
        assertEquals(3L, userVersion(holder));
        VehicleEntry spot = holder.getDao().findById(5);
        assertEquals("r-5", spot.remoteId);
        assertFalse(spot.occupied);
        assertEquals("p-9", holder.getDao().currentZone().remoteParkingId);
        assertNull(holder.getDao().currentZone().leftAt);
    }
}
