/*
 * Restart callback that holds ProgressRow's arguments; each invoke runs the row again with the
 * composer it is given, ignoring its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ParkingScreens.ProgressRow. */
public final class ProgressRowRestart implements Function2<Object, Object, Object>, Lambda2 {
    private final String title;
    private final String subtitle;
    private final int changed;
    public ProgressRowRestart(String title, String subtitle, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed is passed with its lowest bit set, whatever it held.
        ParkingScreens.ProgressRow(title, subtitle, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
