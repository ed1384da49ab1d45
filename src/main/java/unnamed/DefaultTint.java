/* Defaults of vector icon paths: mode is the fill type, 0 for non-zero winding. */
package unnamed;

public final class DefaultTint {
    public static final int mode = 0;
}
