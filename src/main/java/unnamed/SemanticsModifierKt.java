package unnamed;

/** a: adds a semantics block to a modifier. */
public final class SemanticsModifierKt {
    public static Modifier a(Modifier modifier, boolean mergeDescendants, ValueCallback properties) {
        return modifier.plus(properties);
    }
}
