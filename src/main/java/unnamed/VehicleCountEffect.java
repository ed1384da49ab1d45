/*
 * Once the map and its style are loaded, hands the vehicles that have no address yet to the
 * screen's callback (to look them up); runs again when that count or the visible spots change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VehicleCountEffect implements Lambda2 {
    private final int missing;
    private final ParkingStateResult parkingState;
    private final MapHolder style;
    private final MapHolder map;
    private final MapHolder onMissing;

    public VehicleCountEffect(int missing, ParkingStateResult parkingState, MapHolder style, MapHolder map, MapHolder onMissing, Continuation continuation) {
        this.missing = missing;
        this.parkingState = parkingState;
        this.style = style;
        this.map = map;
        this.onMissing = onMissing;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Container callback = (Container) onMissing.getValue();
        if (missing == 0 || style.getValue() == null || map.getValue() == null || callback == null || parkingState.vehicles == null) {
            return Unit.INSTANCE;
        }
        List<VehicleStatus> unnamedSpots = new ArrayList<>();
        for (Object item : parkingState.vehicles) {
            if (((VehicleStatus) item).entry.address == null) unnamedSpots.add((VehicleStatus) item);
        }
        callback.run(unnamedSpots);
        return Unit.INSTANCE;
    }
}
