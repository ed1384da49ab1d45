/*
 * Passes fixed SQL statements to SqlExecutor on the given connection, creating or dropping the two
 * tables for schema version 3.
 */
package unnamed;

/** Schema version 3 of HuecoDatabase: the spots and sessions tables. */
public final class OpenHelperFactory extends OpenHelper {
    public final Dispatcher database;

    public OpenHelperFactory(Dispatcher database) {
        super(3);
        this.database = database;
    }

    @Override
    public void createAllTables(DbConnection connection) {
        // IF NOT EXISTS lets this run on a database that already has the table. occupiedByApp
        // falls back to 0 when an insert omits it.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS spots (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, lat REAL NOT NULL, lng REAL NOT NULL, createdAt INTEGER NOT NULL, uses INTEGER NOT NULL, releases INTEGER NOT NULL, lastReleasedAt INTEGER, lastOccupiedAt INTEGER, street TEXT, remoteId TEXT, occupiedByApp INTEGER NOT NULL DEFAULT 0)");
        // spotId refers to a spots row only by value, with no foreign-key constraint. leftAt stays
        // null while a session is open.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS sessions (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, spotId INTEGER NOT NULL, lat REAL NOT NULL, lng REAL NOT NULL, accuracyM REAL NOT NULL, parkedAt INTEGER NOT NULL, leftAt INTEGER, meterMinutes INTEGER, remoteParkingId TEXT)");
    }

    @Override
    public void dropAllTables(DbConnection connection) {
        // IF EXISTS keeps the drop from failing on a database where either table was never
        // created.
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS spots");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS sessions");
    }
}
