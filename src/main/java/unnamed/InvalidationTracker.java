/*
 * Holds the database's table names and its observers. notifyInvalidated hands the full table set
 * to each observer, whatever was written. Adding, removing and snapshotting observers all use the
 * tracker's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Knows the database's tables and tells its observers after a write that they may have changed. */
public final class InvalidationTracker {
    public final Dispatcher database;
    public final Map shadowTables;
    public final Map viewTables;
    public final List<String> tables;
    private final List<Container> observers = new ArrayList<>();

    public InvalidationTracker(Dispatcher database, Map shadowTables, Map viewTables, String... tables) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tables = Arrays.asList(tables);
    }

    public synchronized void addObserver(Container observer) {
        // Duplicates are allowed, so an observer added twice runs twice, and each remove call
        // drops only one occurrence.
        observers.add(observer);
    }

    public synchronized void removeObserver(Container observer) {
        observers.remove(observer);
    }

    /** Runs every observer with the set of tables. */
    public void notifyInvalidated() {
        List<Container> current;
        synchronized (this) {
            // Observers run on a copy, outside the lock. An observer can therefore add or remove
            // observers without ConcurrentModificationException, and that change applies from the
            // next notify.
            current = new ArrayList<>(observers);
        }
        // A fresh LinkedHashSet is built on each call. It keeps the declared table order and drops
        // repeated names.
        Set<String> changed = new java.util.LinkedHashSet<>(tables);
        for (Container observer : current) {
            observer.run(changed);
        }
    }
}
