/*
 * Hash-code step of a data class: adds a double field's hash to the running result and multiplies.
 */
package unnamed;

public final class Hashing {
    private Hashing() {
    }

    public static int combine(double value, int result, int multiplier) {
        return (result + Double.hashCode(value)) * multiplier;
    }
}
