package unnamed;

/** n caches the crossed-cloud icon. */
public final class CloudOffIcon {
    public static PathImageVector n;
}
