/*
 * Redraws ParkingScreens.AskStatusCard with the arguments captured from its last call, so Compose
 * can re-run it alone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ParkingScreens.AskStatusCard. */
public final class AskCardRestart implements Function2<Object, Object, Object>, Lambda2 {
    private final long now;
    private final AskState state;
    private final boolean signedIn;
    private final ClickCallback onFirstAction;
    private final ClickCallback onSecondAction;
    private final int changed;
    public AskCardRestart(long now, AskState state, boolean signedIn, ClickCallback onFirstAction, ClickCallback onSecondAction, int changed) {
        this.now = now;
        this.state = state;
        this.signedIn = signedIn;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer comes from the first argument, and the second is ignored. Or-ing 1 sets the
        // low bit of changed, so 4 becomes 5.
        ParkingScreens.AskStatusCard(now, state, signedIn, onFirstAction, onSecondAction, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
