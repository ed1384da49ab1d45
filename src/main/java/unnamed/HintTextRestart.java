/*
 * Keeps the text and flags of one HintText call so the composer can rerun it. Setting bit 0 of the
 * saved flags marks the rerun as forced.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ParkingScreens.HintText. */
public final class HintTextRestart implements Function2<Object, Object, Object>, Lambda2 {
    private final int changed;
    private final String text;
    public HintTextRestart(int changed, String text) {
        this.changed = changed;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ParkingScreens.HintText(text, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
