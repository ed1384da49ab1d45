package unnamed;

/** n caches the crossed-cloud icon. */
public final class w10 {
    public static PathImageVector n;
}
