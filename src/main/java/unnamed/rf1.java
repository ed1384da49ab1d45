package unnamed;

/** a: one segment of a segmented choice; s and v read the theme's colours and text styles. */
public final class rf1 {
    public static ThemeValues.Colors s(xn0 composer) {
        return ((ThemeValues) composer.j(uf1.b)).a;
    }

    public static ThemeValues.Typography v(xn0 composer) {
        return ((ThemeValues) composer.j(uf1.b)).b;
    }

    public static void a(boolean selected, ValueCallback onCheckedChange, rh1 modifier, float elevation, boolean enabled, SegmentedButtonShapes shape, Object colors, Object border, Object interaction,
            Object label, xn0 composer, int changed) {
        ClickCallback onClick = () -> onCheckedChange.invoke(!selected);
        LayoutNode.open(composer, AlignmentsAndSetters.K, selected ? "segmentSelected" : "segment", AlignmentsAndSetters.F, modifier, AlignmentsAndSetters.O, onClick, AlignmentsAndSetters.S, shape);
        b23.run(label, composer);
        composer.p(true);
    }
}
