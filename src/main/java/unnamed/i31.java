package unnamed;

/** Y creates an empty aw node. */
public final class i31 {
    public static final tw Y = aw::new;
}
