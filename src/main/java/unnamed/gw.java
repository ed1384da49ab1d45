package unnamed;

/** a: the empty slot value. */
public final class gw {
    public static final m9 a = new m9();
}
