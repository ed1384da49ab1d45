/*
 * Emits a surface node whose background comes from the colour and shape, with the content emitted
 * after the node opens and before composer.p(true).
 */
package unnamed;

/** a: a surface node (shape and colour) around its content. */
public final class SurfaceKt {
    public static void a(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object content, Composer composer, int changed, int defaults) {
        // A null modifier falls back to ModifierCompanion.g.
        Modifier actual = modifier != null ? modifier : ModifierCompanion.g;
        LayoutNode.open(composer, AlignmentsAndSetters.K, "surface", AlignmentsAndSetters.F, BackgroundAndProgress.q(actual, color, shape), AlignmentsAndSetters.C, color);
        b23.run(content, composer);
        composer.p(true);
    }
}
