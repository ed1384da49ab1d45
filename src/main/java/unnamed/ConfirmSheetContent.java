/*
 * Each time it is invoked, picks one of three ParkingScreens bodies from a SpotConfirmation and
 * hands the stored callbacks to the chosen body. The scope and changed arguments are not read, and
 * each branch passes 0 as its own changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The confirm sheet's body: searching while there is no draft, the location error with retry
 * (onSecondAction) and cancel (onDismiss), or the draft with confirm (onFirstAction).
 */
public final class ConfirmSheetContent implements Function3<Object, Object, Object, Object> {
    private final SpotConfirmation confirmation;
    private final ClickCallback onSecondAction;
    private final ClickCallback onDismiss;
    private final boolean signedIn;
    private final ValueCallback onDuration;
    private final ClickCallback onFirstAction;

    public ConfirmSheetContent(SpotConfirmation confirmation, ClickCallback onSecondAction, ClickCallback onDismiss, boolean signedIn, ValueCallback onDuration, ClickCallback onFirstAction) {
        this.confirmation = confirmation;
        this.onSecondAction = onSecondAction;
        this.onDismiss = onDismiss;
        this.signedIn = signedIn;
        this.onDuration = onDuration;
        this.onFirstAction = onFirstAction;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // The draft is checked first, so a draft is shown even when locationError is also true;
        // onDismiss serves as cancel both here and in the error branch.
        if (confirmation.draft != null) {
            ParkingScreens.ConfirmSpotContent(confirmation.draft, signedIn, onDuration, onFirstAction, onDismiss, composer, 0);
        } else if (confirmation.locationError) {
            ParkingScreens.LocationErrorContent(onSecondAction, onDismiss, composer, 0);
        } else {
            // Reached only when there is neither a draft nor a location error.
            ParkingScreens.SearchingLocationContent(0, composer);
        }
        return Unit.INSTANCE;
    }
}
