package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A connection to an open SQLite database, which prepares statements. */
public class DbConnection {
    public final SQLiteDatabase db;

    public DbConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public final DbStatement prepare(String sql) {
        return new DbStatement(db, sql);
    }

    public void close() {
        db.close();
    }
}
