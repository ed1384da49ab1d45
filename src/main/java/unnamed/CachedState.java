package unnamed;

import java.util.Collection;

/** Cached backend state of the user's parking: its id, waiting drivers and the user's answer. */
public final class CachedState {
    public final Long parkingId;
    public final Collection waitingDrivers;
    public final Object answer;
    public final Long answeredAt;

    public CachedState(Long parkingId, Collection waitingDrivers, Object answer, Long answeredAt) {
        this.parkingId = parkingId;
        this.waitingDrivers = waitingDrivers;
        this.answer = answer;
        this.answeredAt = answeredAt;
    }
}
