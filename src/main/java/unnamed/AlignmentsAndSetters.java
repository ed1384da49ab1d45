/*
 * Holds shared bias alignments and twelve node property setters as static constants. The layout
 * code passes them to LayoutNode.open, as AskCardContent does with t, H and F.
 */
package unnamed;

/** Alignments (r centre-vertical, q top, t start, u centre-horizontal, l centre) and node setters. */
public final class AlignmentsAndSetters {
    /**
     * A bias of -1 is the top or start edge and 0 is the centre. So q is top, r is vertical
     * centre, and t is horizontal start.
     */
    public static final BiasVerticalAlignment r = new BiasVerticalAlignment(0.0F);
    public static final BiasVerticalAlignment q = new BiasVerticalAlignment(-1.0F);
    public static final BiasHorizontalAlignment t = new BiasHorizontalAlignment(-1.0F);
    public static final BiasHorizontalAlignment u = new BiasHorizontalAlignment(0.0F);
    /**
     * l has the same 0 bias as u, but it is a separate object.
     */
    public static final BiasHorizontalAlignment l = new BiasHorizontalAlignment(0.0F);

    /**
     * Each setter is told apart only by the integer it is built with, from 0 to 11.
     */
    public static final NodePropertySetter H = new NodePropertySetter(0);
    public static final NodePropertySetter G = new NodePropertySetter(1);
    public static final NodePropertySetter I = new NodePropertySetter(2);
    public static final NodePropertySetter F = new NodePropertySetter(3);
    public static final NodePropertySetter K = new NodePropertySetter(4);
    public static final NodePropertySetter T = new NodePropertySetter(5);
    public static final NodePropertySetter C = new NodePropertySetter(6);
    public static final NodePropertySetter S = new NodePropertySetter(7);
    public static final NodePropertySetter V = new NodePropertySetter(8);
    public static final NodePropertySetter O = new NodePropertySetter(9);
    public static final NodePropertySetter E = new NodePropertySetter(10);
    public static final NodePropertySetter W = new NodePropertySetter(11);
}
