/*
 * Captures one ParkingScreens.StatChip call so it can be run again on a later Composer. invoke
 * repeats the call with the same label, value, modifier, icon and highlight, sets the lowest bit
 * of changed, and passes defaults unchanged, so arguments left to their defaults the first time
 * stay defaulted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ParkingScreens.StatChip. */
public final class StatChipRestart implements Function2<Object, Object, Object>, Lambda2 {
    private final String label;
    private final String value;
    private final Modifier modifier;
    private final PathImageVector icon;
    private final boolean highlighted;
    private final int changed;
    private final int defaults;
    public StatChipRestart(String label, String value, Modifier modifier, PathImageVector icon, boolean highlighted, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.icon = icon;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ParkingScreens.StatChip(label, value, modifier, icon, highlighted, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
