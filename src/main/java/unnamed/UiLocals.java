/* The screen density local (ComposeView provides the display's). */
package unnamed;

public final class UiLocals {
    public static final ga0 localDensity = new ga0(new DensityInfo(1.0F));
}
