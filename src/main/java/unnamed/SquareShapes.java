package unnamed;

/** Square corner j and the square shape b. */
public final class SquareShapes {
    public static final xt1 j = new xt1(0.0F);
    public static final u52 b = new u52(j, j, j, j);
}
