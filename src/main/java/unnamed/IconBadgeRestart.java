/*
 * Captures one IconBadge call's icon, background and tint colours and flags, so the composer can
 * rerun it with exactly the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ParkingScreens.IconBadge. */
public final class IconBadgeRestart implements Function2<Object, Object, Object>, Lambda2 {
    private final PathImageVector icon;
    private final long background;
    private final long tint;
    private final int changed;
    public IconBadgeRestart(PathImageVector icon, long background, long tint, int changed) {
        this.icon = icon;
        this.background = background;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets the forced bit, as InvokeLambda does, so saved flags of 6 become 7.
        ParkingScreens.IconBadge(icon, background, tint, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
