/* Path node: an elliptic arc to an absolute point. */
package unnamed;

public final class ArcToAbsoluteSegment extends PathSegment {
    public ArcToAbsoluteSegment(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float x, float y) {
        super('A', rx, ry, rotation, flag(largeArc), flag(sweep), x, y);
    }
}
