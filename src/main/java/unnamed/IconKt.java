/*
 * Emits one icon leaf node, setting its kind, modifier, vector, tint and description through
 * property setters.
 */
package unnamed;

/** a: an icon node (vector, description, modifier, tint). */
public final class IconKt {
    public static void a(PathImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // A null modifier is replaced by SizeKt.d of ModifierCompanion.g and 24.
        LayoutNode.emit(composer, AlignmentsAndSetters.K, "icon", AlignmentsAndSetters.F, modifier != null ? modifier : SizeKt.d(ModifierCompanion.g, 24.0F), AlignmentsAndSetters.V, icon, AlignmentsAndSetters.C, tint, AlignmentsAndSetters.T, description);
    }
}
