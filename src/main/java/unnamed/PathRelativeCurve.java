/* Path node: cubic curve with control points and end relative to the current point. */
package unnamed;

public final class PathRelativeCurve extends PathSegment {
    public PathRelativeCurve(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }
}
