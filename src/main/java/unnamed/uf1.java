package unnamed;

/** b: the theme local. */
public final class uf1 {
    public static final ga0 b = new ga0(new qf1());
}
