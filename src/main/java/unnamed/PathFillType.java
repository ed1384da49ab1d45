package unnamed;

/** Path fill types: a is non-zero. */
public final class PathFillType {
    public static final int a = 0;
}
