/* The modifier set on a new node (ky0.L): the stand-in has no composed modifiers, so it is the one given. */
package unnamed;

public final class ModifierMaterializer {
    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return ky0.L(composer, (Modifier) modifier);
    }
}
