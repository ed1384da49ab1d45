/* Path node: a line by (dx, dy) from the current point. */
package unnamed;

public final class LineToSegment extends PathSegment {
    public LineToSegment(float dx, float dy) {
        super('l', dx, dy);
    }
}
