/* The screen density local (ComposeView provides the display's). */
package unnamed;

public final class UiLocals {
    public static final ProvidableCompositionLocal localDensity = new ProvidableCompositionLocal(new DensityInfo(1.0F));
}
