/* The empty modifier (ModifierCompanion.g) under the name the readable files use. */
package unnamed;

public interface EmptyModifier extends UiModifier {
    ModifierCompanion INSTANCE = ModifierCompanion.g;
}
