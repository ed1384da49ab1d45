/*
 * Holds the arguments of one ParkingScreens.ConfirmSpotSheet call and replays them with the
 * composer it is invoked with, returning Unit; the second invoke argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ParkingScreens.ConfirmSpotSheet. */
public final class ConfirmSheetRestart implements Function2<Object, Object, Object>, Lambda2 {
    private final SpotConfirmation confirmation;
    private final boolean signedIn;
    private final ValueCallback onDuration;
    private final ClickCallback onFirstAction;
    private final ClickCallback onSecondAction;
    private final ClickCallback onDismiss;
    /**
     * Saved changed flags; invoke passes changed | 1, so saved flags of 4 reach the call as 5.
     */
    private final int changed;
    public ConfirmSheetRestart(SpotConfirmation confirmation, boolean signedIn, ValueCallback onDuration, ClickCallback onFirstAction, ClickCallback onSecondAction, ClickCallback onDismiss, int changed) {
        this.confirmation = confirmation;
        this.signedIn = signedIn;
        this.onDuration = onDuration;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The callbacks go in the constructor's order: onFirstAction, onSecondAction, then
        // onDismiss.
        ParkingScreens.ConfirmSpotSheet(confirmation, signedIn, onDuration, onFirstAction, onSecondAction, onDismiss, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
