package unnamed;

/** a: adds a semantics block to a modifier. */
public final class ya2 {
    public static rh1 a(rh1 modifier, boolean mergeDescendants, ValueCallback properties) {
        return modifier.plus(properties);
    }
}
