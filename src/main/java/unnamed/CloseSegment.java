/* Path node: close the current subpath. */
package unnamed;

public final class CloseSegment extends PathSegment {
    public static final CloseSegment INSTANCE = new CloseSegment();

    private CloseSegment() {
        super('Z');
    }
}
