package unnamed;

/** a: a surface node (shape and colour) around its content. */
public final class ul2 {
    public static void a(rh1 modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object content, xn0 composer, int changed, int defaults) {
        rh1 actual = modifier != null ? modifier : ModifierCompanion.g;
        LayoutNode.open(composer, AlignmentsAndSetters.K, "surface", AlignmentsAndSetters.F, BackgroundAndProgress.q(actual, color, shape), AlignmentsAndSetters.C, color);
        b23.run(content, composer);
        composer.p(true);
    }
}
