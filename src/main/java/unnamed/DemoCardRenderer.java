/* The drag handle of a bottom sheet: render draws a small rounded bar (32 x 4 dp unless sizes are given). */
package unnamed;

public final class DemoCardRenderer {
    public static final DemoCardRenderer instance = new DemoCardRenderer();
    /** Start alignment, centre-vertical alignment and the layout node's property setters (AlignmentsAndSetters's). */
    public static final BiasHorizontalAlignment start = AlignmentsAndSetters.t;
    public static final BiasVerticalAlignment centerVertically = AlignmentsAndSetters.r;
    public static final NodeSetter measurePolicySetter = AlignmentsAndSetters.H, localsSetter = AlignmentsAndSetters.G, keyHashSetter = AlignmentsAndSetters.I, modifierSetter = AlignmentsAndSetters.F;

    public void render(Modifier modifier, float width, float height, Object shape, long color, Composer composer, int changed) {
        Modifier bar = (modifier != null ? modifier : ModifierCompanion.g).plus(new float[]{width > 0.0F ? width : 32.0F, height > 0.0F ? height : 4.0F});
        bar = BackgroundAndProgress.q(bar, color != 0L ? color : Color.c(0xFF79747E), shape);
        LayoutNode.emit(composer, AlignmentsAndSetters.K, "layout", AlignmentsAndSetters.F, bar);
    }
}
