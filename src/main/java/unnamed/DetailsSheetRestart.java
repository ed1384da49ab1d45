/*
 * Keeps every argument of one DetailsSheet call and, when invoked with a composer, repeats that
 * call with the same values. Only the composer changes between runs, so the sheet can be composed
 * again on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ParkingScreens.DetailsSheet. */
public final class DetailsSheetRestart implements Function2<Object, Object, Object>, Lambda2 {
    private final SheetContentState sheetState;
    private final long now;
    private final SheetExtras extras;
    private final ValueCallback onSelect;
    private final ClickCallback onFirstAction;
    private final ClickCallback onSecondAction;
    private final ClickCallback onDismiss;
    private final int changed;
    public DetailsSheetRestart(SheetContentState sheetState, long now, SheetExtras extras, ValueCallback onSelect, ClickCallback onFirstAction, ClickCallback onSecondAction, ClickCallback onDismiss, int changed) {
        this.sheetState = sheetState;
        this.now = now;
        this.extras = extras;
        this.onSelect = onSelect;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; the saved changed flags are passed on with their lowest
        // bit set by the or with 1.
        ParkingScreens.DetailsSheet(sheetState, now, extras, onSelect, onFirstAction, onSecondAction, onDismiss, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
