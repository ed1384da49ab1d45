/* Row child weight (RowScopeInstance.a) under the name the readable files use. */
package unnamed;

public final class RowWeights {
    public static Modifier weight(float weight) {
        return RowScopeInstance.a(weight);
    }
}
