/*
 * An immutable snapshot of everything the parking screen draws. It is filled in by a single
 * constructor call and read straight from its public final fields.
 */
package unnamed;

import java.util.List;

/** State of the parking screen, built by ParkingStateLoader. */
public final class ParkingStateResult {
    /**
     * The raw list is kept by reference, not copied, so later changes to it also show up in this
     * snapshot.
     */
    public final List vehicles;
    public final ParkingPlace place;
    public final UserPosition position;
    public final long now;
    public final ZoneInfo zoneInfo;
    public final VehicleStatus highlighted;
    public final int nearbyCount;
    public final boolean flag;
    public final double calcMs;
    public final boolean syncing;
    public final CacheItem cacheItem;
    public final UserAnswer answer;

    /**
     * Arguments are stored positionally. The booleans flag and syncing share a type, so a call
     * that swaps them still compiles.
     */
    public ParkingStateResult(List vehicles, ParkingPlace place, UserPosition position, long now, ZoneInfo zoneInfo,
            VehicleStatus highlighted, int nearbyCount, boolean flag, double calcMs, boolean syncing,
            CacheItem cacheItem, UserAnswer answer) {
        this.vehicles = vehicles;
        this.place = place;
        this.position = position;
        this.now = now;
        this.zoneInfo = zoneInfo;
        this.highlighted = highlighted;
        this.nearbyCount = nearbyCount;
        this.flag = flag;
        this.calcMs = calcMs;
        this.syncing = syncing;
        this.cacheItem = cacheItem;
        this.answer = answer;
    }
}
