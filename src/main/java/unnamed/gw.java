package unnamed;

public final class gw {
    /** The empty-slot marker (same object as ComposeDefaults.EMPTY). */
    public static final m9 a = new m9();
}
