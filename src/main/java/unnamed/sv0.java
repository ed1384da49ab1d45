package unnamed;

/** a: an icon node (vector, description, modifier, tint). */
public final class sv0 {
    public static void a(aw0 icon, String description, rh1 modifier, long tint, xn0 composer, int changed, int defaults) {
        aw.emit(composer, dr0.K, "icon", dr0.F, modifier != null ? modifier : bf2.d(oh1.g, 24.0F), dr0.V, icon, dr0.C, tint, dr0.T, description);
    }
}
