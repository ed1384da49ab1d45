package unnamed;

/** b: the theme local. */
public final class MaterialThemeLocal {
    public static final ProvidableCompositionLocal b = new ProvidableCompositionLocal(new ThemeValues());
}
