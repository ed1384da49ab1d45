/* Locals of the Android host: its context, configuration and view (ComposeView provides them). */
package unnamed;

public final class PlatformLocals {
    public static final ProvidableCompositionLocal localContext = new ProvidableCompositionLocal(null);
    public static final ProvidableCompositionLocal localConfiguration = new ProvidableCompositionLocal(null);
    public static final ProvidableCompositionLocal localView = new ProvidableCompositionLocal(null);
}
