package unnamed;

/** t sets a property on the current node when inserting or when the value changed; s ends key setup. */
public final class b91 {
    public static void t(NodePropertySetter setter, Composer composer, Object value) {
        // The slot is read even when inserting, so the update below writes the slot just read.
        Object previous = composer.K();
        if (composer.S || !java.util.Objects.equals(previous, value)) {
            composer.g0(value);
            composer.apply(value, setter);
        }
    }

    public static void s(Composer composer) {
    }
}
