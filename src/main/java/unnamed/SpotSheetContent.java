/*
 * Builds the body of a spot's sheet when invoked with a Composer: the spot status, then the ask
 * card, then a full action button, then the demo section. All inputs are captured in the
 * constructor, so each invocation renders that same snapshot and new values need a new instance.
 * The scope and changed arguments are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A spot's sheet: its status, the ask card (ask with onFirstAction, sign in with onSecondAction),
 * a button for onThirdAction and, in the demo, the test buttons.
 */
public final class SpotSheetContent implements Function3<Object, Object, Object, Object> {
    private final SpotState spotState;
    private final AskState askState;
    private final long now;
    private final boolean signedIn;
    private final ClickCallback onFirstAction;
    private final ClickCallback onSecondAction;
    private final ClickCallback onThirdAction;
    private final DemoActions demoActions;

    public SpotSheetContent(SpotState spotState, AskState askState, long now, boolean signedIn, ClickCallback onFirstAction, ClickCallback onSecondAction, ClickCallback onThirdAction, DemoActions demoActions) {
        this.spotState = spotState;
        this.askState = askState;
        this.now = now;
        this.signedIn = signedIn;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.demoActions = demoActions;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        ParkingScreens.SpotStatusContent(spotState, composer, 0);
        ParkingScreens.AskStatusCard(now, askState, signedIn, onFirstAction, onSecondAction, composer, 0);
        // The button runs onThirdAction; like every call here it passes 0 for its changed flags.
        ButtonKt.u(onThirdAction, SizeKt.a, true, null, null, null, new ContentLambda("Aparcar aqu\u00ed", (byte) 0), composer, 0, 0);
        // Without demo actions the sheet ends at the button.
        if (demoActions != null) {
            ParkingScreens.DemoTestsSection(demoActions, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
