/*
 * Keeps the arguments of one ParkingScreens.LeavingSoonPrompt call so that invoke can make the
 * same call again with the composer it is given. invoke ignores its second argument and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ParkingScreens.LeavingSoonPrompt. */
public final class LeavingSoonRestart implements Function2<Object, Object, Object>, Lambda2 {
    private final int askers;
    private final ValueCallback onAnswer;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    public LeavingSoonRestart(int askers, ValueCallback onAnswer, Modifier modifier, int changed, int defaults) {
        this.askers = askers;
        this.onAnswer = onAnswer;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The call always has the lowest bit of changed set; for example, 4 becomes 5.
        ParkingScreens.LeavingSoonPrompt(askers, onAnswer, modifier, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
