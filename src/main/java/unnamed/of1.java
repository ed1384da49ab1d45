package unnamed;

/** Holds the shared i00 instance. */
public final class of1 {
    public static final i00 a = new i00();
}
