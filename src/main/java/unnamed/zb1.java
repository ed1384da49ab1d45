package unnamed;

/** a: a bottom sheet node whose content is laid out as a column; onDismiss runs when it is dismissed. */
public final class zb1 {
    public static void a(qm0 onDismiss, rh1 modifier, gd2 sheetState, float maxWidth, boolean gestures, Object shape, long color, long contentColor, long scrim,
            Object dragHandle, Object insets, Object properties, Object content, xn0 composer, int changed, int defaults) {
        aw.open(composer, dr0.K, "sheet", dr0.F, modifier != null ? modifier : oh1.g, dr0.O, onDismiss, dr0.H, new kt(new SpacedArrangement(12.0F, null), dr0.t));
        b23.run(content, composer);
        composer.p(true);
    }
}
