/*
 * Reads and writes rows of the spots table through Dispatcher.run. Writes run as transactions that
 * are not read-only, so the invalidation tracker is notified; reads run read-only and without a
 * transaction. spotAt maps a row to a VehicleEntry, and bindSpot maps one back to statement
 * parameters for insert and update. currentZone hands its query to an IndexedFunction block.
 */
package unnamed;

import java.util.List;

/** Data access for the spots and sessions tables of a database. */
public class Geometry {
    public final Dispatcher db;

    public Geometry(Dispatcher db) {
        this.db = db;
    }

    public final Dispatcher getDatabase() {
        return db;
    }

    /** Maps the current row of a SELECT * FROM spots. */
    public static VehicleEntry spotAt(DbStatement statement) {
        // Indexes come from DbColumns.indexOf by column name for each row. Nullable columns are
        // checked with isNull first, so SQL NULL becomes null in the VehicleEntry.
        int lastReleasedAt = DbColumns.indexOf(statement, "lastReleasedAt");
        int lastOccupiedAt = DbColumns.indexOf(statement, "lastOccupiedAt");
        int street = DbColumns.indexOf(statement, "street");
        int remoteId = DbColumns.indexOf(statement, "remoteId");
        // uses and releases are read as long and narrowed to int, and occupiedByApp reads true for
        // any non-zero value, which matches the 1 or 0 bindSpot writes.
        return new VehicleEntry(statement.getLong(DbColumns.indexOf(statement, "id")),
                statement.getDouble(DbColumns.indexOf(statement, "lat")),
                statement.getDouble(DbColumns.indexOf(statement, "lng")),
                statement.getLong(DbColumns.indexOf(statement, "createdAt")),
                (int) statement.getLong(DbColumns.indexOf(statement, "uses")),
                (int) statement.getLong(DbColumns.indexOf(statement, "releases")),
                statement.isNull(lastReleasedAt) ? null : statement.getLong(lastReleasedAt),
                statement.isNull(lastOccupiedAt) ? null : statement.getLong(lastOccupiedAt),
                statement.isNull(street) ? null : statement.getText(street),
                statement.isNull(remoteId) ? null : statement.getText(remoteId),
                statement.getLong(DbColumns.indexOf(statement, "occupiedByApp")) != 0);
    }

    /** Binds a spot's columns from lat to occupiedByApp at 1..10. */
    private static void bindSpot(DbStatement statement, VehicleEntry spot) {
        // Parameters 1 to 10 must stay in this order for both the INSERT and the UPDATE text; both
        // statements put id at parameter 11.
        statement.bindDouble(1, spot.latitude);
        statement.bindDouble(2, spot.longitude);
        statement.bindLong(3, spot.createdAt);
        statement.bindLong(4, spot.parkCount);
        statement.bindLong(5, spot.leaveCount);
        // Null fields are bound as SQL NULL rather than as 0 or an empty string.
        if (spot.lastLeftAt == null) statement.bindNull(6); else statement.bindLong(6, spot.lastLeftAt);
        if (spot.lastParkedAt == null) statement.bindNull(7); else statement.bindLong(7, spot.lastParkedAt);
        if (spot.address == null) statement.bindNull(8); else statement.bindText(8, spot.address);
        if (spot.remoteId == null) statement.bindNull(9); else statement.bindText(9, spot.remoteId);
        statement.bindLong(10, spot.occupied ? 1L : 0L);
    }

    /** Inserts a spot; an id of 0 lets the database pick one. Returns the row id. */
    public static long insert(DbConnection connection, VehicleEntry spot) {
        DbStatement statement = connection.prepare("INSERT INTO spots (lat, lng, createdAt, uses, releases, lastReleasedAt, lastOccupiedAt, street, remoteId, occupiedByApp, id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        try {
            bindSpot(statement, spot);
            // A zero id is sent as NULL rather than 0.
            if (spot.id == 0L) statement.bindNull(11); else statement.bindLong(11, spot.id);
            statement.step();
        } finally {
            statement.close();
        }
        // Runs right after the insert on the same connection, so it reports that row's id; the
        // result is -1 if the query returns no row.
        DbStatement rowId = connection.prepare("SELECT last_insert_rowid()");
        try {
            return rowId.step() ? rowId.getLong(0) : -1L;
        } finally {
            rowId.close();
        }
    }

    public final long insert(VehicleEntry spot) {
        // Each call is its own transaction, and the row id comes back through run.
        return db.run(connection -> insert((DbConnection) connection, spot), false, true);
    }

    public final void insertAll(List<VehicleEntry> spots) {
        // All spots go in one transaction, so if any insert throws, the earlier ones are rolled
        // back too; the row ids are not returned.
        db.run(connection -> {
            for (VehicleEntry spot : spots) {
                insert((DbConnection) connection, spot);
            }
            return null;
        }, false, true);
    }

    public final VehicleEntry findById(long id) {
        // Read-only and without a transaction; gives null when no row has the id.
        return db.run(connection -> {
            DbStatement statement = ((DbConnection) connection).prepare("SELECT * FROM spots WHERE id = ?");
            try {
                statement.bindLong(1, id);
                return statement.step() ? spotAt(statement) : null;
            } finally {
                statement.close();
            }
        }, true, false);
    }

    /** Writes every column of the spot with the same id. */
    public final void update(VehicleEntry spot) {
        db.run(connection -> {
            DbStatement statement = ((DbConnection) connection).prepare("UPDATE spots SET lat = ?, lng = ?, createdAt = ?, uses = ?, releases = ?, lastReleasedAt = ?, lastOccupiedAt = ?, street = ?, remoteId = ?, occupiedByApp = ? WHERE id = ?");
            try {
                bindSpot(statement, spot);
                // An id that matches no row updates nothing, and step's result is not checked.
                statement.bindLong(11, spot.id);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        }, false, true);
    }

    /** The open session with the latest parkedAt, or null. */
    public final ParkingZone currentZone() {
        // Runs the block made by IndexedFunction with 28 as a read-only call without a
        // transaction, then casts its result to ParkingZone.
        return (ParkingZone) db.run(new IndexedFunction((byte) 28), true, false);
    }

    public final VehicleEntry vehicle(long id) {
        // Same lookup as findById: null when no spot has the id.
        return findById(id);
    }
}
