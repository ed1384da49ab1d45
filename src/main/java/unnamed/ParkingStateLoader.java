/*
 * Turns a list of saved vehicle entries, an optional parked zone, an optional user position and a
 * clock reading into one ParkingStateResult for the parking screen. The caller sets the five
 * public fields. invokeSuspend then unpacks the snapshot's two triples and classifies and measures
 * every entry in one pass. From that pass it derives the parked place, the highlighted status, a
 * nearby count and a cache item. Entries and the zone are measured with the same haversine
 * formula. userAnswerFor runs last and adds answer data only when the cached state belongs to the
 * active zone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Builds the parking screen state from the vehicle list, the parked zone, the user's position and
// the current time:
//   1. Status and distance of every vehicle entry (haversine distance + elapsed-time logic)
//   2. ParkingPlace for the parked zone (distance + name of the matching entry)
//   3. Highlighted VehicleStatus (selected id match)
//   4. Number of timed statuses under 15 min within 500 m
//   5. Cached entry for the selected id, dropped when older than 10 min
//   6. UserAnswer from the CachedState
public final class ParkingStateLoader extends SuspendLambdaBase implements SuspendInvocable {

    /**
     * Inputs read once at the start of invokeSuspend. vehicles and snapshotInput must be non-null,
     * while zone and userPosition may be null, which turns off the parts that need them.
     */
    public List vehicles;
    public ParkingZone zone;
    public UserPosition userPosition;
    public long now;
    public SnapshotInput snapshotInput;

    public ParkingStateLoader(ContinuationRef completion) {
        super(6, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List vs = this.vehicles;
        ParkingZone pz = this.zone;
        UserPosition pos = this.userPosition;
        long n = this.now;
        SnapshotInput input = this.snapshotInput;

        ResultChecker.throwOnFailure(result);

        // Both halves of the snapshot are triples whose slots are cast to fixed types, so a
        // snapshot built with other types fails here with a ClassCastException.
        ZoneTriple triple = (ZoneTriple) input.first;
        ZoneTriple cacheTriple = (ZoneTriple) input.second;

        ZoneInfo zoneInfo = (ZoneInfo) triple.first;
        Long zoneId = (Long) triple.second;
        ZoneFlags zoneFlags = (ZoneFlags) triple.third;

        Map cacheMap = (Map) cacheTriple.first;
        CachedState cached = (CachedState) cacheTriple.second;
        ContinuationState sync = (ContinuationState) cacheTriple.third;

        long t0nano = System.nanoTime();

        // ── Build VehicleStatus list ──────────────────────────────────────────
        List statuses = new ArrayList(ListUtils.sizeOrDefault(vs, 10));
        for (Object obj : vs) {
            VehicleEntry entry = (VehicleEntry) obj;
            boolean hasActiveZone = pz != null;
            Long activeZoneId = hasActiveZone ? pz.spotId : null;
            long entryZoneId = entry.id;
            // An entry id is matched against the zone's spotId, not its id.
            boolean isActiveZone = hasActiveZone && entryZoneId == activeZoneId.longValue();
            Long expiryMs = entry.expiresAt;
            Long expiryOverrideMs = entry.expiresAtOverride;
            // With no override set, createdAt stands in for the effective expiry.
            long effectiveExpiry = expiryOverrideMs != null ? expiryOverrideMs.longValue() : entry.createdAt;
            ParkingStatus vehicleStatus;
            // Example with now 10,000, expiresAt 8,000, createdAt 5,000 and no override: 8,000
            // exceeds 5,000, so the status is timed with 2,000 ms. With expiresAt null it would be
            // expired with 5,000 ms. The entry matching the parked zone always takes the shared
            // active status instead.
            if (isActiveZone) {
                vehicleStatus = ActiveParkingStatusHolder.INSTANCE;
            } else if (expiryMs != null && expiryMs.longValue() > effectiveExpiry) {
                vehicleStatus = new TimedParkingStatus(n - expiryMs.longValue());
            } else {
                vehicleStatus = new ExpiredParkingStatus(n - effectiveExpiry);
            }
            Double distanceM;
            if (pos != null) {
                double lat1 = pos.latitude;
                double lon1 = pos.longitude;
                double lat2 = entry.latitude;
                double lon2 = entry.longitude;
                double dLat = Math.toRadians(lat2 - lat1) / 2.0;
                double dLon = Math.toRadians(lon2 - lon1) / 2.0;
                double sinLat = Math.sin(dLat);
                double cosProduct = Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lat1));
                double a_hav = Math.sin(dLon) * (Math.sin(dLon) * cosProduct) + Math.sin(dLat) * sinLat;
                // 1.2742E07 is twice the Earth's mean radius in metres, so this is 2R·asin(√a). A
                // latitude step of 0.001° with equal longitudes gives about 111 m.
                distanceM = Math.asin(Math.sqrt(a_hav)) * 1.2742E07;
            } else {
                distanceM = null;
            }
            // 86,400,000 ms is 24 hours, so only notifiable entries that expired less than a day
            // ago are flagged.
            boolean isNearZone = entry.notifiable
                    && vehicleStatus instanceof ExpiredParkingStatus
                    && ((ExpiredParkingStatus) vehicleStatus).elapsedMs < 86400000L;
            statuses.add(new VehicleStatus(entry, vehicleStatus, distanceM, isNearZone));
        }

        // ── Build ParkingPlace (active vehicle info) ──────────────────────────
        ParkingPlace place;
        if (pz != null) {
            // Distance from user to zone
            Double zoneDistanceM;
            if (pos != null) {
                double lat1 = pos.latitude;
                double lon1 = pos.longitude;
                double lat2 = pz.latitude;
                double lon2 = pz.longitude;
                double dLat = Math.toRadians(lat2 - lat1) / 2.0;
                double dLon = Math.toRadians(lon2 - lon1) / 2.0;
                double sinLat = Math.sin(dLat);
                double cosProduct = Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lat1));
                double a_hav = Math.sin(dLon) * (Math.sin(dLon) * cosProduct) + Math.sin(dLat) * sinLat;
                zoneDistanceM = Math.asin(Math.sqrt(a_hav)) * 1.2742E07;
            } else {
                zoneDistanceM = null;
            }
            String placeName = null;
            // The first entry whose id equals the zone's spotId supplies the address. With no
            // match the place carries a null name.
            Iterator plateIt = vs.iterator();
            while (plateIt.hasNext()) {
                Object pe = plateIt.next();
                if (((VehicleEntry) pe).id == pz.spotId) {
                    placeName = ((VehicleEntry) pe).address;
                    break;
                }
            }
            place = new ParkingPlace(pz, zoneDistanceM, placeName);
        } else {
            place = null;
        }

        // ── Find highlighted vehicle by selected ID ───────────────────────────
        VehicleStatus highlighted = null;
        // The first status whose entry id equals the selected id wins. A null selected id leaves
        // highlighted null.
        for (Object s : statuses) {
            Long sZoneId = ((VehicleStatus) s).entry.id;
            if (zoneId != null && sZoneId == zoneId.longValue()) {
                highlighted = (VehicleStatus) s;
                break;
            }
        }

        // ── Count timed statuses < 15 min with distance <= 500 m ──────────────
        int cnt = 0;
        if (!statuses.isEmpty()) {
            for (Object o2 : statuses) {
                VehicleStatus vs2 = (VehicleStatus) o2;
                ParkingStatus ps2 = vs2.status;
                TimedParkingStatus tps = ps2 instanceof TimedParkingStatus ? (TimedParkingStatus) ps2 : null;
                // 900,000 ms is 15 minutes. An entry with no distance counts as 0 m and so always
                // passes the 500 m test.
                if (tps != null && tps.elapsedMs < 900000L) {
                    Double d2 = vs2.distanceMeters;
                    double dist = d2 != null ? d2.doubleValue() : 0.0;
                    // A count wrapping past Integer.MAX_VALUE turns negative and throws rather
                    // than returning a wrong number.
                    if (dist <= 500.0 && ++cnt < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }

        boolean flag = zoneFlags.enabled;

        // ── Elapsed computation time in ms ────────────────────────────────────
        double calcMs = (System.nanoTime() - t0nano) / 1_000_000.0;

        boolean syncing = sync instanceof ContinuationInterceptorMarker;

        // ── Cached entry, dropped when its last check is 10 min old or more ───
        CacheItem cacheItem;
        if (zoneId != null) {
            cacheItem = (CacheItem) cacheMap.get(zoneId);
            // Only a CachedStateEntry with a non-null value can be dropped. Any other item found
            // under the id is passed through as is.
            if (cacheItem instanceof CachedStateEntry) {
                CacheRecord rec = ((CachedStateEntry) cacheItem).record;
                if (rec.value != null) {
                    Long checkTs = rec.checkedAt;
                    long checkTime = checkTs != null ? checkTs.longValue() : rec.createdAt;
                    // Example: now 1,000,000 and checkedAt 400,000 give 600,000, which meets the
                    // limit, so the item is dropped. checkedAt 400,001 keeps it.
                    if (n - checkTime >= 600000L) {
                        cacheItem = null;
                    }
                }
            }
        } else {
            cacheItem = null;
        }

        return new ParkingStateResult(statuses, place, pos, n, zoneInfo,
                highlighted, cnt, flag, calcMs, syncing, cacheItem, userAnswerFor(pz, cached));
    }

    // ── UserAnswer only for an active zone whose id matches the cached state ──
    private static UserAnswer userAnswerFor(ParkingZone zone, CachedState cached) {
        ParkingZone pz;
        // cached must be non-null once the zone is active. Its parkingId is compared with the
        // zone's id, not the spotId used for vehicle matching.
        if (zone != null && zone.isActive()) {
            Long activeId = cached.parkingId;
            pz = zone;
            if (activeId == null || activeId.longValue() != zone.id) {
                pz = null;
            }
        } else {
            pz = null;
        }
        if (pz != null) {
            // The waiting count is the size of the cached waitingDrivers collection. answer and
            // answeredAt pass through and may be null.
            return new UserAnswer(cached.waitingDrivers.size(), cached.answer, cached.answeredAt);
        }
        return null;
    }
}
