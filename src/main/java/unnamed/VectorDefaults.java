/* Vector path defaults: fillType 0 is the non-zero winding rule. */
package unnamed;

public final class VectorDefaults {
    public static final int fillType = 0;
}
