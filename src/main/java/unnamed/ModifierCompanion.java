/*
 * One shared empty modifier, g, over an empty element list.
 */
package unnamed;

/** The empty modifier. */
public final class ModifierCompanion extends Modifier implements EmptyModifier {
    public static final ModifierCompanion g = new ModifierCompanion();

    /**
     * The constructor is private, so g stays the only instance.
     */
    private ModifierCompanion() {
        super(java.util.Collections.emptyList());
    }
}
