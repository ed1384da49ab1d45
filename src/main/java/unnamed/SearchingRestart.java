/*
 * Needs only the changed flags to rerun the searching screen, because that screen takes no other
 * arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ParkingScreens.SearchingLocationContent. */
public final class SearchingRestart implements Function2<Object, Object, Object>, Lambda2 {
    private final int changed;
    public SearchingRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags are passed before the composer here.
        ParkingScreens.SearchingLocationContent(changed | 1, (Composer) composer);
        return Unit.INSTANCE;
    }
}
