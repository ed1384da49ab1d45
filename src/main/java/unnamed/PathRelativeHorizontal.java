/* Path node: horizontal line by dx. */
package unnamed;

public final class PathRelativeHorizontal extends PathSegment {
    public PathRelativeHorizontal(float dx) {
        super('h', dx);
    }
}
