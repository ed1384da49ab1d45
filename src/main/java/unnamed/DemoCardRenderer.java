/* The drag handle of a bottom sheet: render draws a small rounded bar (32 x 4 dp unless sizes are given). */
package unnamed;

public final class DemoCardRenderer {
    public static final DemoCardRenderer instance = new DemoCardRenderer();
    /** Start alignment, centre-vertical alignment and the layout node's property setters (dr0's). */
    public static final yk start = dr0.t;
    public static final zk centerVertically = dr0.r;
    public static final NodeSetter measurePolicySetter = dr0.H, localsSetter = dr0.G, keyHashSetter = dr0.I, modifierSetter = dr0.F;

    public void render(rh1 modifier, float width, float height, Object shape, long color, xn0 composer, int changed) {
        rh1 bar = (modifier != null ? modifier : oh1.g).plus(new float[]{width > 0.0F ? width : 32.0F, height > 0.0F ? height : 4.0F});
        bar = c30.q(bar, color != 0L ? color : vs.c(0xFF79747E), shape);
        aw.emit(composer, dr0.K, "layout", dr0.F, bar);
    }
}
