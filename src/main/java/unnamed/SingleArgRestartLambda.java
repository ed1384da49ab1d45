/*
 * Keeps one argument and the changed flags so that a restart scope can recompose one of two
 * screens. The tag picks the screen and how arg is cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs SpotStatusContent (tag 18) or DemoTestsSection (tag 19). */
public final class SingleArgRestartLambda implements Function2<Object, Object, Object>, Lambda2 {
    private final byte tag;
    private final int changed;
    private final Object arg;

    public SingleArgRestartLambda(byte tag, int changed, Object arg) {
        this.tag = tag;
        this.changed = changed;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any tag other than 18 runs DemoTestsSection, so arg must then be DemoActions.
        if (tag == 18) {
            ParkingScreens.SpotStatusContent((SpotState) arg, (Composer) composer, changed | 1);
        } else {
            ParkingScreens.DemoTestsSection((DemoActions) arg, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
