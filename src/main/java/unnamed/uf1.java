package unnamed;

/** b: the theme local. */
public final class uf1 {
    public static final ProvidableCompositionLocal b = new ProvidableCompositionLocal(new ThemeValues());
}
