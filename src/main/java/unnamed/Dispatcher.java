/*
 * Wraps one SQLiteDatabase opened through an SQLiteOpenHelper whose version comes from the
 * subclass's OpenHelper. open must succeed before run is called. run then gives blocks a
 * DbConnection over that database under this object's lock and, after a call that is not
 * read-only, notifies the invalidation tracker. Subclasses supply the open helper, the tracker and
 * the migration and converter tables.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Base of the app's SQLite database. open creates the tables of a new file, or runs the migrations
 * from its version up to the current one; run hands a connection to a block.
 */
public abstract class Dispatcher {
    /**
     * Null until open succeeds; while it is null, run throws IllegalStateException.
     */
    private SQLiteDatabase sqlite;
    private InvalidationTracker invalidationTracker;

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract OpenHelper createOpenHelper();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract LinkedHashMap getTypeConverters();

    /** Opens the database file name (null for an in-memory database). */
    public final synchronized Dispatcher open(Context context, String name, Migration... migrations) {
        OpenHelper helper = createOpenHelper();
        // A new tracker is made on every open, and run only notifies the current one.
        invalidationTracker = createInvalidationTracker();
        // SQLiteOpenHelper calls onCreate for a new file and onUpgrade when the file's version is
        // lower than helper.version.
        SQLiteOpenHelper openHelper = new SQLiteOpenHelper(context, name, null, helper.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                helper.createAllTables(new DbConnection(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                int version = oldVersion;
                // Walks the chain step by step: with migrations 1→2 and 2→4 and a file going from
                // version 1 to 4, it runs 1→2, then 2→4, and stops at 4.
                while (version < newVersion) {
                    Migration step = null;
                    // When several migrations start at the same version, the last one in the array
                    // is used.
                    for (Migration migration : migrations) {
                        if (migration.startVersion == version) {
                            step = migration;
                        }
                    }
                    if (step == null) {
                        throw new IllegalStateException("A migration from " + version + " to " + newVersion + " was required but not found.");
                    }
                    step.migrate(new DbConnection(db));
                    version = step.endVersion;
                }
            }
        };
        // getWritableDatabase creates or upgrades the file right away, so a missing migration
        // throws from open.
        sqlite = openHelper.getWritableDatabase();
        return this;
    }

    public final InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public final boolean isOpen() {
        return sqlite != null && sqlite.isOpen();
    }

    public final synchronized void close() {
        // sqlite stays set after close; isOpen then reports false through SQLiteDatabase.isOpen.
        if (sqlite != null) {
            sqlite.close();
        }
    }

    /**
     * Runs block with a connection, inside a transaction when asked. After a write the
     * invalidation tracker's observers are told.
     */
    public final <T> T run(Container<T> block, boolean readOnly, boolean inTransaction) {
        T result;
        synchronized (this) {
            if (sqlite == null) {
                throw new IllegalStateException("Database is not open");
            }
            DbConnection connection = new DbConnection(sqlite);
            // The transaction is marked successful only if block returns; if block throws,
            // endTransaction rolls it back and the exception propagates.
            if (inTransaction) {
                sqlite.beginTransaction();
                try {
                    result = block.run(connection);
                    sqlite.setTransactionSuccessful();
                } finally {
                    sqlite.endTransaction();
                }
            } else {
                result = block.run(connection);
            }
        }
        // Runs outside the lock, with or without a transaction, and is skipped when readOnly is
        // true.
        if (!readOnly && invalidationTracker != null) {
            invalidationTracker.notifyInvalidated();
        }
        return result;
    }
}
