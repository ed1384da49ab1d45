/* Row child weight (RowScopeInstance.a) under the name the readable files use. */
package unnamed;

public final class RowWeights {
    public static rh1 weight(float weight) {
        return RowScopeInstance.a(weight);
    }
}
