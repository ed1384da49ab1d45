package unnamed;

/** Path fill types: a is non-zero. */
public final class qw2 {
    public static final int a = 0;
}
