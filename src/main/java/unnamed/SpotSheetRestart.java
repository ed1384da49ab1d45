/*
 * Captures every argument of one ParkingScreens.SpotSheet call, plus its changed flags, so the
 * sheet can be composed again later with the same inputs. invoke takes the Composer as its first
 * argument, ignores the second and repeats the call; demoActions may be null, since SpotSheet
 * receives it unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ParkingScreens.SpotSheet. */
public final class SpotSheetRestart implements Function2<Object, Object, Object>, Lambda2 {
    private final SpotState spotState;
    private final long now;
    private final AskState askState;
    private final boolean signedIn;
    private final ClickCallback onFirstAction;
    private final ClickCallback onSecondAction;
    private final ClickCallback onThirdAction;
    private final ClickCallback onDismiss;
    private final DemoActions demoActions;
    private final int changed;
    public SpotSheetRestart(SpotState spotState, long now, AskState askState, boolean signedIn, ClickCallback onFirstAction, ClickCallback onSecondAction, ClickCallback onThirdAction, ClickCallback onDismiss, DemoActions demoActions, int changed) {
        this.spotState = spotState;
        this.now = now;
        this.askState = askState;
        this.signedIn = signedIn;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onDismiss = onDismiss;
        this.demoActions = demoActions;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets the lowest bit of the stored flags: changed 4 is passed as 5, and 5 stays
        // 5.
        ParkingScreens.SpotSheet(spotState, now, askState, signedIn, onFirstAction, onSecondAction, onThirdAction, onDismiss, demoActions, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
