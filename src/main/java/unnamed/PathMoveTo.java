/* Path node: move to an absolute point. */
package unnamed;

public final class PathMoveTo extends PathSegment {
    public PathMoveTo(float x, float y) {
        super('M', x, y);
    }
}
