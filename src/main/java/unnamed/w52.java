package unnamed;

/** The circle shape. */
public final class w52 {
    public static final u52 a = new u52(ex.a, ex.a, ex.a, ex.a);
}
