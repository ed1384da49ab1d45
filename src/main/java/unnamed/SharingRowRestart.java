/*
 * Reruns the sharing status row with the stored flag and changed bits. The constructor's tag is
 * not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs SharingStatusRow. */
public final class SharingRowRestart implements Function2<Object, Object, Object>, Lambda2 {
    private final boolean shared;
    private final int changed;

    public SharingRowRestart(boolean shared, int changed, byte tag) {
        this.shared = shared;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the stored flags.
        ParkingScreens.SharingStatusRow(shared, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
