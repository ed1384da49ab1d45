/* Path node: move to an absolute point. */
package unnamed;

public final class MoveToSegment extends PathSegment {
    public MoveToSegment(float x, float y) {
        super('M', x, y);
    }
}
