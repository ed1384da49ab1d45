/*
 * Reads theme colours and text styles from the composer and draws one segment of a segmented
 * choice.
 */
package unnamed;

/** a: one segment of a segmented choice; s and v read the theme's colours and text styles. */
public final class CurrentTheme {
    public static ThemeValues.Colors s(Composer composer) {
        return ((ThemeValues) composer.j(MaterialThemeLocal.b)).a;
    }

    public static ThemeValues.Typography v(Composer composer) {
        return ((ThemeValues) composer.j(MaterialThemeLocal.b)).b;
    }

    public static void a(boolean selected, ValueCallback onCheckedChange, Modifier modifier, float elevation, boolean enabled, SegmentedButtonShapes shape, Object colors, Object border, Object interaction,
            Object label, Composer composer, int changed) {
        // A click always reports the opposite of the current selection, so a selected segment
        // reports false and an unselected one true.
        ClickCallback onClick = () -> onCheckedChange.invoke(!selected);
        // The node key follows selection, "segmentSelected" or "segment", and the label content
        // runs after this call and before composer.p(true).
        LayoutNode.open(composer, AlignmentsAndSetters.K, selected ? "segmentSelected" : "segment", AlignmentsAndSetters.F, modifier, AlignmentsAndSetters.O, onClick, AlignmentsAndSetters.S, shape);
        b23.run(label, composer);
        composer.p(true);
    }
}
