package unnamed;

/** Square corner j and the square shape b. */
public final class SquareShapes {
    public static final DpCornerSize j = new DpCornerSize(0.0F);
    public static final RoundedCornerShape b = new RoundedCornerShape(j, j, j, j);
}
