/*
 * Holds the arguments of one ParkingScreens.ConfirmSpotContent call so the composer can replay it;
 * invoke hands them back unchanged with the composer it is given and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ParkingScreens.ConfirmSpotContent. */
public final class ConfirmContentRestart implements Function2<Object, Object, Object>, Lambda2 {
    private final SpotDraft draft;
    private final boolean signedIn;
    private final ValueCallback onDuration;
    private final ClickCallback onConfirm;
    private final ClickCallback onCancel;
    /**
     * The changed flags of the original call; invoke sets their low bit before passing them on.
     */
    private final int changed;
    public ConfirmContentRestart(SpotDraft draft, boolean signedIn, ValueCallback onDuration, ClickCallback onConfirm, ClickCallback onCancel, int changed) {
        this.draft = draft;
        this.signedIn = signedIn;
        this.onDuration = onDuration;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the composer argument is used, and the flags go through as changed | 1, so saved
        // flags of 0 arrive as 1.
        ParkingScreens.ConfirmSpotContent(draft, signedIn, onDuration, onConfirm, onCancel, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
