/*
 * Two nulls compare equal; one null compares unequal.
 */
package unnamed;

/** Null-safe equality. */
public final class SafeEquals {
    public static boolean k(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
