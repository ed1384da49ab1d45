/*
 * Turns a positive row-child weight into a LayoutWeightElement.
 */
package unnamed;

/** Row child weight. */
public final class RowScopeInstance {
    public static Modifier a(float weight) {
        // Negated so that NaN also fails the check.
        if (!(weight > 0.0)) {
            ArgumentFailure.a("invalid weight; must be greater than zero");
        }
        // An infinite weight is capped to Float.MAX_VALUE.
        return new LayoutWeightElement(Math.min(weight, Float.MAX_VALUE), true);
    }
}
