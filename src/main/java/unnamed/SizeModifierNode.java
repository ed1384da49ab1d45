/* The size limits of a layout node, set by SizeModifierElement; NaN leaves a limit unset. */
package unnamed;

public final class SizeModifierNode extends ElementNode {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean enforceIncoming;
}
