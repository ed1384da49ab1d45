/* The marker style local: timed parkings in the free colour, expired ones in the taken colour (LoadingIndicator's palette). */
package unnamed;

public final class ThemeLocals {
    public static final ProvidableCompositionLocal localTheme = new ProvidableCompositionLocal(new MarkerStyle(Color.c(0xFF2E7D32), Color.c(0xFFC62828)));
}
