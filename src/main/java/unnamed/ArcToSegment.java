/* Path node: an elliptic arc to a point relative to the current one. */
package unnamed;

public final class ArcToSegment extends PathSegment {
    public ArcToSegment(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float dx, float dy) {
        super('a', rx, ry, rotation, flag(largeArc), flag(sweep), dx, dy);
    }
}
