package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A connection opened by AlarmHelper.prepare on a database file. */
public final class Statement extends DbConnection {
    public Statement(SQLiteDatabase db) {
        super(db);
    }
}
