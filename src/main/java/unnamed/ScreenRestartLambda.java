/*
 * Keeps a screen's two arguments and its changed flags so that a restart scope can call the screen
 * again with a new composer. The tag picks the screen and how first and second are cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ResponseCard (tag 21) or LocationErrorContent (tag 20) with the stored arguments. */
public final class ScreenRestartLambda implements Function2<Object, Object, Object>, Lambda2 {
    private final byte tag;
    private final int changed;
    private final Object first;
    private final Object second;

    public ScreenRestartLambda(byte tag, int changed, Object first, Object second) {
        this.tag = tag;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any tag other than 21 takes the LocationErrorContent branch.
        if (tag == 21) {
            // changed | 1 sets the lowest bit of the stored flags for the rerun.
            ParkingScreens.ResponseCard((AskLevel) first, (String) second, (Composer) composer, changed | 1);
        } else {
            ParkingScreens.LocationErrorContent((ClickCallback) first, (ClickCallback) second, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
