/*
 * Composes one details-sheet body each time it is invoked with (scope, composer, changed): the
 * spot status from sheetState, the sharing row and the asker count from extras, an optional
 * prompt, then a row of two buttons. The scope and changed arguments are not read, and every part
 * is composed with changed flags of 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The details sheet's body for the user's own parking: its status, whether it is shared, the
 * "leaving soon?" prompt while drivers ask (answers go to onSelect), and two buttons.
 */
public final class DetailsSheetContent implements Function3<Object, Object, Object, Object> {
    private final SheetContentState sheetState;
    private final SheetExtras extras;
    private final ValueCallback onSelect;
    private final long now;
    private final ClickCallback onFirstAction;
    private final ClickCallback onSecondAction;

    public DetailsSheetContent(SheetContentState sheetState, SheetExtras extras, ValueCallback onSelect, long now, ClickCallback onFirstAction, ClickCallback onSecondAction) {
        this.sheetState = sheetState;
        this.extras = extras;
        this.onSelect = onSelect;
        this.now = now;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        ParkingScreens.SpotStatusContent(sheetState.spotState, composer, 0);
        ParkingScreens.SharingStatusRow(extras.shared, composer, 0);
        // With zero askers the prompt is skipped; with one or more it gets the count and forwards
        // the chosen answer to onSelect.
        if (extras.askers > 0) {
            ParkingScreens.LeavingSoonPrompt(extras.askers, onSelect, null, composer, 0, 4);
        }
        // Opens a row whose children are 8 dp apart; composer.p(true) closes it, so only the two
        // buttons below sit in the row.
        LayoutNode.open(composer, AlignmentsAndSetters.H, new RowMeasurePolicy(new SpacedArrangement(8.0F, null), AlignmentsAndSetters.q), AlignmentsAndSetters.F, SizeKt.a);
        // Both buttons get weight 1, so they split the row's width equally; "Cerrar" runs
        // onSecondAction and "Me voy" runs onFirstAction.
        ButtonKt.p(onSecondAction, RowScopeInstance.a(1.0F), true, null, null, null, null, new ContentLambda("Cerrar", (byte) 0), composer, 0, 0);
        ButtonKt.b(onFirstAction, RowScopeInstance.a(1.0F), true, null, null, null, null, null, new ContentLambda("Me voy", (byte) 0), composer, 0, 0);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
