/* Path node: close the current subpath (CloseSegment's one instance). */
package unnamed;

public final class PathClose {
    public static final CloseSegment INSTANCE = CloseSegment.INSTANCE;
}
