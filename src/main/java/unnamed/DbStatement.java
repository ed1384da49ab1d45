/*
 * Backs the connection's prepared statements with Android's SQLite API: bound values wait in a
 * list until the statement runs, a query opens one cursor that step and the getters share, and
 * other SQL is compiled and executed once. close ends stepping and releases the cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * One prepared SQL statement on a connection. Values are bound by 1-based index before the first
 * step. A query steps through its rows; any other statement runs on the first step, which returns
 * false.
 */
public class DbStatement {
    private final SQLiteDatabase db;
    private final String sql;
    /**
     * Bound values at position minus one; unset slots stay null and bind as SQL NULL.
     */
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    /**
     * Once set, step returns false without touching the database.
     */
    private boolean done;

    public DbStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        // Pads with nulls so binding out of order works: binding index 3 on an empty list gives
        // [null, null, value]. An index of 0 or less makes set throw.
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public final void bindLong(int index, long value) {
        bind(index, value);
    }

    public final void bindDouble(int index, double value) {
        bind(index, value);
    }

    public final void bindText(int index, String value) {
        bind(index, value);
    }

    public final void bindNull(int index) {
        bind(index, null);
    }

    private void bindAll(SQLiteProgram program) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else {
                // Any value that is not null, Double or Long is cast to String.
                program.bindString(i + 1, (String) value);
            }
        }
    }

    private boolean isQuery() {
        int type = DatabaseUtils.getSqlStatementType(sql);
        return type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
    }

    private Cursor rows() {
        if (cursor == null) {
            // Values are bound inside the cursor factory, so only binds made before the first
            // rows() call reach the query; later calls reuse the same cursor.
            cursor = db.rawQueryWithFactory((database, driver, table, query) -> {
                bindAll(query);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    public final boolean step() {
        if (done) {
            return false;
        }
        // Non-query SQL runs once on a freshly compiled statement that is closed even if execute
        // throws; done stops a second run.
        if (!isQuery()) {
            done = true;
            SQLiteStatement statement = db.compileStatement(sql);
            try {
                bindAll(statement);
                statement.execute();
            } finally {
                statement.close();
            }
            return false;
        }
        // Returns true once per row; after the last row done is set, so later steps do not move
        // the cursor again.
        if (rows().moveToNext()) {
            return true;
        }
        done = true;
        return false;
    }

    public final long getLong(int index) {
        return rows().getLong(index);
    }

    public final double getDouble(int index) {
        return rows().getDouble(index);
    }

    public final String getText(int index) {
        return rows().getString(index);
    }

    public final boolean isNull(int index) {
        return rows().isNull(index);
    }

    public final int getColumnCount() {
        return rows().getColumnCount();
    }

    public final String getColumnName(int index) {
        return rows().getColumnName(index);
    }

    public final void close() {
        done = true;
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
