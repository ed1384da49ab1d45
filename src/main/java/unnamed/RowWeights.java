/* Row child weight (f62.a) under the name the readable files use. */
package unnamed;

public final class RowWeights {
    public static rh1 weight(float weight) {
        return f62.a(weight);
    }
}
