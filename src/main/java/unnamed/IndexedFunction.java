/*
 * Packs many small one-argument functions into a single Container, and the kind byte fixed at
 * construction picks which one run performs. run casts its argument to the type that kind expects
 * and then either handles it inline or hands it to one private helper. Some kinds return Unit
 * without touching their argument, while others clear an enabled flag, walk the Android view tree
 * for a tagged owner, broadcast a value to registered observers under a lock, or rewrite
 * set-valued preferences. Kinds 22 to 28 and the default path take a DbConnection, run one SQL
 * statement on the spots or sessions table, map the rows into VehicleEntry or ParkingZone values
 * and close the statement in a finally block.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import app.hueco.demo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

/**
 * The only field is the final kind, so the result of run depends only on kind and the argument
 * passed in.
 */
public final class IndexedFunction implements Container {
    /**
     * Values 0 through 28 have their own case in run, and every other value, including negative
     * bytes, falls through to readSessionsNewestFirst.
     */
    public final byte kind;

    /**
     * Builds the same function as the byte-only constructor, because context is not stored.
     */
    public IndexedFunction(Object context, byte kind) {
        this.kind = kind;
    }

    public IndexedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object run(Object p) {
        switch (kind) {
            case 0:
                // Kind 0 sets the receiver's value to 0 inline, which is the same work
                // setReceiverValue does for kind 11.
                ReceiverOps.setValue((PropertyReceiver) p, 0);
                return Unit.INSTANCE;
            case 1:
                return ignoreReceiver((PropertyReceiver) p);
            case 2:
                return disable((Node) p);
            case 3:
                return ignoreLong((Long) p);
            case 4:
                TreeNode node = (TreeNode) p;
                // Only a DeactivatableNode carries the deactivated flag, so any other TreeNode,
                // and also null, passes this check and yields Unit.
                DeactivatableNode deactivatable = node instanceof DeactivatableNode ? (DeactivatableNode) node : null;
                if (deactivatable != null && deactivatable.deactivated) {
                    // The message includes the node's string form so the failing node can be
                    // identified.
                    Errors.illegalState("Apply is called on deactivated node " + node);
                }
                return Unit.INSTANCE;
            case 5:
                return isNotFixed((Candidate) p);
            case 6:
                return findViewModelStoreOwner((LocalConsumer) p);
            case 7:
                return asScopeNode((Scope) p);
            case 8:
                return wrap(p);
            case 9:
                return acceptChange((Change) p);
            case 10:
                return ignoreEvent((Event) p);
            case 11:
                return setReceiverValue((PropertyReceiver) p);
            case 12:
                return disableToggle((Toggle) p);
            case 13:
                // Kind 13 is the identity function and returns p unchanged, including null.
                return p;
            case 14:
                return ignoreEvent((Event) p);
            case 15:
                return ignoreEvent((Event) p);
            case 16:
                return ignoreProgress((Progress) p);
            case 17:
                return ignoreProgress((Progress) p);
            case 18:
                return notifyObservers(p);
            case 19:
                return refreshDayStamps((PreferencesMap) p);
            case 20:
                return unwrap((Wrapper) p);
            case 21:
                return acceptRequest((Request) p);
            case 22:
                return countSpots((DbConnection) p);
            case 23:
                return deleteSessions((DbConnection) p);
            case 24:
                return deleteSpots((DbConnection) p);
            case 25:
                return readSpots((DbConnection) p);
            case 26:
                return readSpotsById((DbConnection) p);
            case 27:
                return readSessions((DbConnection) p);
            case 28:
                return readActiveSession((DbConnection) p);
        }
        // This is the default path, reached for kind 29 and for any kind not listed above.
        return readSessionsNewestFirst((DbConnection) p);
    }

    /**
     * The cast to TrackedNode means any other Node throws. enabled is cleared before
     * ResultChecker.check runs, so the check sees the node as disabled, and the result is false on
     * every return.
     */
    private final boolean disable(Node node) {
        TrackedNode tracked = (TrackedNode) node;
        tracked.enabled = false;
        ResultChecker.check(tracked);
        return false;
    }

    private final boolean isNotFixed(Candidate candidate) {
        // Returns true for every candidate except a FixedCandidate, and also for null, because
        // instanceof is false for null.
        return !(candidate instanceof FixedCandidate);
    }

    private final Unit ignoreLong(Long value) {
        return Unit.INSTANCE;
    }

    private final Unit ignoreEvent(Event event) {
        return Unit.INSTANCE;
    }

    private final boolean acceptChange(Change change) {
        return true;
    }

    private final Object wrap(Object value) {
        // Hands the raw value to Result.wrap and returns whatever that produces.
        return Result.wrap(value);
    }

    private final ScopeNode asScopeNode(Scope scope) {
        // Returns null instead of throwing when the scope is not a ScopeNode, so callers have to
        // handle a null result.
        return scope instanceof ScopeNode ? (ScopeNode) scope : null;
    }

    private final Unit ignoreReceiver(PropertyReceiver receiver) {
        return Unit.INSTANCE;
    }

    // Walks up the view tree from the current view and returns the first view model store owner tag.
    private final Object findViewModelStoreOwner(LocalConsumer consumer) {
        LocalKey key = Locals.VIEW;
        // The walk starts at the View held by the ViewHolder read from the consumer under
        // Locals.VIEW.
        View view = ((ViewHolder) CarDataSource.read(consumer, key)).view;
        while (view != null) {
            // Each view is checked before its parent, so the nearest tagged view wins, and that
            // can be the starting view itself.
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            if (tag != null) {
                return tag;
            }
            ViewParent viewParent = Views.parentOf(view);
            // A parent that is not a View, such as the parent above the root view, ends the loop,
            // and the method then returns null.
            view = viewParent instanceof View ? (View) viewParent : null;
        }
        return null;
    }

    private final Unit setReceiverValue(PropertyReceiver receiver) {
        ReceiverOps.setValue(receiver, 0);
        return Unit.INSTANCE;
    }

    private final Unit disableToggle(Toggle toggle) {
        // Uses the toggle's own setEnabled rather than a field write, so any logic in that setter
        // runs.
        toggle.setEnabled(false);
        return Unit.INSTANCE;
    }

    private final Unit ignoreProgress(Progress progress) {
        return Unit.INSTANCE;
    }

    private final Unit notifyObservers(Object value) {
        // The lock is held for the whole loop, so code that changes the registry under the same
        // lock waits until every observer has run. Observers run on the caller's thread, in list
        // order.
        synchronized (ObserverRegistry.lock) {
            List observers = ObserverRegistry.observers;
            // The size is read once, so the loop relies on the list staying unchanged while the
            // lock is held. An observer that throws stops the loop, the remaining observers are
            // skipped, and the lock is released.
            int size = observers.size();
            for (int index = 0; index < size; index++) {
                ((Container) observers.get(index)).run(value);
            }
        }
        return Unit.INSTANCE;
    }

    // Keeps only today's stamp in every set-valued preference, drops stale ones and stores how many were kept.
    private final Object refreshDayStamps(PreferencesMap preferences) {
        PreferenceKey countKey = DayStamps.COUNT_KEY;
        Map entries = preferences.asMap();
        Map backing = preferences.map;
        long count = 0L;
        // Entries whose value is not a Set are left as they are and not counted.
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            if (!(entry.getValue() instanceof Set)) {
                continue;
            }
            PreferenceKey key = (PreferenceKey) entry.getKey();
            Set value = (Set) entry.getValue();
            // Today's stamp is recomputed from the current clock for every entry, in the string
            // form that DayStamps.format produces.
            String today = DayStamps.format(System.currentTimeMillis());
            if (!value.contains(today)) {
                // A set that lacks today's stamp is removed whole through the backing map after
                // the mutability check, and it does not add to count.
                preferences.checkMutable();
                backing.remove(key);
                continue;
            }
            // A set that contains today's stamp is replaced by a one-element unmodifiable set
            // holding only that stamp. For example, a set with yesterday's and today's stamps
            // becomes a set with only today's stamp, and count goes up by 1.
            Set<String> todaySet = new HashSet<>(1);
            Objects.requireNonNull(today);
            if (!todaySet.add(today)) {
                Checks.illegalArgument("duplicate element: ", today);
                return null;
            }
            preferences.set(key, Collections.unmodifiableSet(todaySet));
            count++;
        }
        // When no set was kept, the count key is removed. Otherwise count is stored as a Long, so
        // three kept sets store 3.
        if (count == 0L) {
            preferences.checkMutable();
            backing.remove(countKey);
        } else {
            preferences.set(countKey, count);
        }
        return null;
    }

    private final Object unwrap(Wrapper wrapper) {
        // Reads the value two levels in, and a null inner field raises NullPointerException.
        return wrapper.inner.value;
    }

    private final boolean acceptRequest(Request request) {
        return true;
    }

    private final int countSpots(DbConnection connection) {
        String sql = "SELECT COUNT(*) FROM spots";
        DbStatement statement = connection.prepare(sql);
        int count;
        try {
            // COUNT(*) returns a single row with a single column. If step yields no row the result
            // is 0, and the long is narrowed to int, so a count above Integer.MAX_VALUE would
            // wrap.
            count = statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            // Closing in finally releases the statement even when stepping or reading throws.
            statement.close();
        }
        return count;
    }

    private final List<VehicleEntry> readSpots(DbConnection connection) {
        String sql = "SELECT * FROM spots";
        DbStatement statement = connection.prepare(sql);
        List<VehicleEntry> entries;
        try {
            // Every column index is looked up by name once before stepping, so the mapping does
            // not depend on the column order in the table. Without ORDER BY, rows come back in
            // whatever order the database returns.
            int idIndex = DbColumns.indexOf(statement, "id");
            int latIndex = DbColumns.indexOf(statement, "lat");
            int lngIndex = DbColumns.indexOf(statement, "lng");
            int createdAtIndex = DbColumns.indexOf(statement, "createdAt");
            int usesIndex = DbColumns.indexOf(statement, "uses");
            int releasesIndex = DbColumns.indexOf(statement, "releases");
            int lastReleasedAtIndex = DbColumns.indexOf(statement, "lastReleasedAt");
            int lastOccupiedAtIndex = DbColumns.indexOf(statement, "lastOccupiedAt");
            int streetIndex = DbColumns.indexOf(statement, "street");
            int remoteIdIndex = DbColumns.indexOf(statement, "remoteId");
            int occupiedByAppIndex = DbColumns.indexOf(statement, "occupiedByApp");
            entries = new ArrayList<>();
            while (statement.step()) {
                // lastReleasedAt, lastOccupiedAt, street and remoteId become null when their
                // column is NULL. uses and releases are narrowed to int, and occupiedByApp is true
                // for any nonzero value, so 2 maps to true and 0 maps to false.
                VehicleEntry vehicleEntry = new VehicleEntry(statement.getLong(idIndex), statement.getDouble(latIndex), statement.getDouble(lngIndex), statement.getLong(createdAtIndex), (int) statement.getLong(usesIndex), (int) statement.getLong(releasesIndex), statement.isNull(lastReleasedAtIndex) ? null : Long.valueOf(statement.getLong(lastReleasedAtIndex)), statement.isNull(lastOccupiedAtIndex) ? null : Long.valueOf(statement.getLong(lastOccupiedAtIndex)), statement.isNull(streetIndex) ? null : statement.getText(streetIndex), statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex), ((int) statement.getLong(occupiedByAppIndex)) != 0);
                entries.add(vehicleEntry);
            }
        } finally {
            statement.close();
        }
        return entries;
    }

    private final Unit deleteSessions(DbConnection connection) {
        // A single step runs the DELETE, which has no WHERE clause and so removes every row in
        // sessions.
        DbStatement statement = connection.prepare("DELETE FROM sessions");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    private final Unit deleteSpots(DbConnection connection) {
        // Like deleteSessions, one step clears every row, here in the spots table.
        DbStatement statement = connection.prepare("DELETE FROM spots");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    private final List<VehicleEntry> readSpotsById(DbConnection connection) {
        // Uses the same row mapping as readSpots, but ORDER BY id returns the spots in ascending
        // id order.
        String sql = "SELECT * FROM spots ORDER BY id";
        DbStatement statement = connection.prepare(sql);
        List<VehicleEntry> entries;
        try {
            int idIndex = DbColumns.indexOf(statement, "id");
            int latIndex = DbColumns.indexOf(statement, "lat");
            int lngIndex = DbColumns.indexOf(statement, "lng");
            int createdAtIndex = DbColumns.indexOf(statement, "createdAt");
            int usesIndex = DbColumns.indexOf(statement, "uses");
            int releasesIndex = DbColumns.indexOf(statement, "releases");
            int lastReleasedAtIndex = DbColumns.indexOf(statement, "lastReleasedAt");
            int lastOccupiedAtIndex = DbColumns.indexOf(statement, "lastOccupiedAt");
            int streetIndex = DbColumns.indexOf(statement, "street");
            int remoteIdIndex = DbColumns.indexOf(statement, "remoteId");
            int occupiedByAppIndex = DbColumns.indexOf(statement, "occupiedByApp");
            entries = new ArrayList<>();
            while (statement.step()) {
                VehicleEntry vehicleEntry = new VehicleEntry(statement.getLong(idIndex), statement.getDouble(latIndex), statement.getDouble(lngIndex), statement.getLong(createdAtIndex), (int) statement.getLong(usesIndex), (int) statement.getLong(releasesIndex), statement.isNull(lastReleasedAtIndex) ? null : Long.valueOf(statement.getLong(lastReleasedAtIndex)), statement.isNull(lastOccupiedAtIndex) ? null : Long.valueOf(statement.getLong(lastOccupiedAtIndex)), statement.isNull(streetIndex) ? null : statement.getText(streetIndex), statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex), ((int) statement.getLong(occupiedByAppIndex)) != 0);
                entries.add(vehicleEntry);
            }
        } finally {
            statement.close();
        }
        return entries;
    }

    private final List<ParkingZone> readSessions(DbConnection connection) {
        // Sessions come back oldest parkedAt first.
        String sql = "SELECT * FROM sessions ORDER BY parkedAt";
        DbStatement statement = connection.prepare(sql);
        List<ParkingZone> sessions;
        try {
            int idIndex = DbColumns.indexOf(statement, "id");
            int spotIdIndex = DbColumns.indexOf(statement, "spotId");
            int latIndex = DbColumns.indexOf(statement, "lat");
            int lngIndex = DbColumns.indexOf(statement, "lng");
            int accuracyIndex = DbColumns.indexOf(statement, "accuracyM");
            int parkedAtIndex = DbColumns.indexOf(statement, "parkedAt");
            int leftAtIndex = DbColumns.indexOf(statement, "leftAt");
            int meterMinutesIndex = DbColumns.indexOf(statement, "meterMinutes");
            int remoteParkingIdIndex = DbColumns.indexOf(statement, "remoteParkingId");
            sessions = new ArrayList<>();
            while (statement.step()) {
                // accuracyM is narrowed to float, leftAt is boxed as a Long and meterMinutes as an
                // Integer or left null, and remoteParkingId is text or null.
                ParkingZone parkingZone = new ParkingZone(statement.getLong(idIndex), statement.getLong(spotIdIndex), statement.getDouble(latIndex), statement.getDouble(lngIndex), (float) statement.getDouble(accuracyIndex), statement.getLong(parkedAtIndex), statement.isNull(leftAtIndex) ? null : Long.valueOf(statement.getLong(leftAtIndex)), statement.isNull(meterMinutesIndex) ? null : Integer.valueOf((int) statement.getLong(meterMinutesIndex)), statement.isNull(remoteParkingIdIndex) ? null : statement.getText(remoteParkingIdIndex));
                sessions.add(parkingZone);
            }
        } finally {
            statement.close();
        }
        return sessions;
    }

    private final ParkingZone readActiveSession(DbConnection connection) {
        // An open session is one whose leftAt is NULL. If several are open, the one with the
        // latest parkedAt wins through DESC LIMIT 1.
        String sql = "SELECT * FROM sessions WHERE leftAt IS NULL ORDER BY parkedAt DESC LIMIT 1";
        DbStatement statement = connection.prepare(sql);
        ParkingZone session;
        try {
            int idIndex = DbColumns.indexOf(statement, "id");
            int spotIdIndex = DbColumns.indexOf(statement, "spotId");
            int latIndex = DbColumns.indexOf(statement, "lat");
            int lngIndex = DbColumns.indexOf(statement, "lng");
            int accuracyIndex = DbColumns.indexOf(statement, "accuracyM");
            int parkedAtIndex = DbColumns.indexOf(statement, "parkedAt");
            int leftAtIndex = DbColumns.indexOf(statement, "leftAt");
            int meterMinutesIndex = DbColumns.indexOf(statement, "meterMinutes");
            int remoteParkingIdIndex = DbColumns.indexOf(statement, "remoteParkingId");
            // A single step is enough because LIMIT 1 yields at most one row, and when no session
            // is open the result is null.
            if (statement.step()) session = new ParkingZone(statement.getLong(idIndex), statement.getLong(spotIdIndex), statement.getDouble(latIndex), statement.getDouble(lngIndex), (float) statement.getDouble(accuracyIndex), statement.getLong(parkedAtIndex), statement.isNull(leftAtIndex) ? null : Long.valueOf(statement.getLong(leftAtIndex)), statement.isNull(meterMinutesIndex) ? null : Integer.valueOf((int) statement.getLong(meterMinutesIndex)), statement.isNull(remoteParkingIdIndex) ? null : statement.getText(remoteParkingIdIndex));
            else session = null;
        } finally {
            statement.close();
        }
        return session;
    }

    private final List<ParkingZone> readSessionsNewestFirst(DbConnection connection) {
        // Uses the same mapping as readSessions, but the newest parkedAt comes first.
        String sql = "SELECT * FROM sessions ORDER BY parkedAt DESC";
        DbStatement statement = connection.prepare(sql);
        List<ParkingZone> sessions;
        try {
            int idIndex = DbColumns.indexOf(statement, "id");
            int spotIdIndex = DbColumns.indexOf(statement, "spotId");
            int latIndex = DbColumns.indexOf(statement, "lat");
            int lngIndex = DbColumns.indexOf(statement, "lng");
            int accuracyIndex = DbColumns.indexOf(statement, "accuracyM");
            int parkedAtIndex = DbColumns.indexOf(statement, "parkedAt");
            int leftAtIndex = DbColumns.indexOf(statement, "leftAt");
            int meterMinutesIndex = DbColumns.indexOf(statement, "meterMinutes");
            int remoteParkingIdIndex = DbColumns.indexOf(statement, "remoteParkingId");
            sessions = new ArrayList<>();
            while (statement.step()) {
                ParkingZone parkingZone = new ParkingZone(statement.getLong(idIndex), statement.getLong(spotIdIndex), statement.getDouble(latIndex), statement.getDouble(lngIndex), (float) statement.getDouble(accuracyIndex), statement.getLong(parkedAtIndex), statement.isNull(leftAtIndex) ? null : Long.valueOf(statement.getLong(leftAtIndex)), statement.isNull(meterMinutesIndex) ? null : Integer.valueOf((int) statement.getLong(meterMinutesIndex)), statement.isNull(remoteParkingIdIndex) ? null : statement.getText(remoteParkingIdIndex));
                sessions.add(parkingZone);
            }
        } finally {
            statement.close();
        }
        return sessions;
    }
}
