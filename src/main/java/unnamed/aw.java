package unnamed;

/**
 * A UiNode of the stand-in renderer with the leaf properties: its kind (layout, text, icon, button, surface, sheet,
 * progress), layout policy, modifier, and the properties set through lv setters; children are
 * the nodes the composer inserts under it.
 */
public final class aw extends UiNode {
    /** Companion marker read before a node is emitted. */
    public static final aw e = new aw();

    public String kind = "layout";
    public String text;
    public long color;
    public Object style;
    public Object icon;
    public Object onClick;
    public boolean enabled = true;

    /** Emits one leaf node and sets its properties (pairs of setter id and value). */
    public static void emit(xn0 composer, Object... props) {
        composer.Z();
        if (composer.S) {
            composer.k(i31.Y);
        } else {
            composer.j0();
        }
        for (int n = 0; n + 1 < props.length; n += 2) {
            b91.t((lv) props[n], composer, props[n + 1]);
        }
        composer.p(true);
    }

    /** Opens a container node with the given properties; the caller closes it with p(true). */
    public static void open(xn0 composer, Object... props) {
        composer.Z();
        if (composer.S) {
            composer.k(i31.Y);
        } else {
            composer.j0();
        }
        for (int n = 0; n + 1 < props.length; n += 2) {
            b91.t((lv) props[n], composer, props[n + 1]);
        }
    }

    static Object[] progress(rh1 modifier, long color) {
        return new Object[]{dr0.K, "progress", dr0.F, modifier, dr0.C, color};
    }
}
