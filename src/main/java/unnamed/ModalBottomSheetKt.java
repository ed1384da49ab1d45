package unnamed;

/** a: a bottom sheet node whose content is laid out as a column; onDismiss runs when it is dismissed. */
public final class ModalBottomSheetKt {
    public static void a(ClickCallback onDismiss, Modifier modifier, SheetState sheetState, float maxWidth, boolean gestures, Object shape, long color, long contentColor, long scrim,
            Object dragHandle, Object insets, Object properties, Object content, Composer composer, int changed, int defaults) {
        LayoutNode.open(composer, AlignmentsAndSetters.K, "sheet", AlignmentsAndSetters.F, modifier != null ? modifier : ModifierCompanion.g, AlignmentsAndSetters.O, onDismiss, AlignmentsAndSetters.H, new ColumnMeasurePolicy(new SpacedArrangement(12.0F, null), AlignmentsAndSetters.t));
        b23.run(content, composer);
        composer.p(true);
    }
}
