package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** Opens connections to the app's database files (":memory:" opens an in-memory database). */
public class AlarmHelper {
    public final Context context;

    public AlarmHelper(Context context) {
        this.context = context;
    }

    public Statement prepare(String fileName) {
        if (":memory:".equals(fileName)) {
            return new Statement(SQLiteDatabase.create(null));
        }
        return new Statement(SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(fileName), null));
    }
}
