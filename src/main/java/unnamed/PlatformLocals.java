/* Locals of the Android host: its context, configuration and view (ComposeView provides them). */
package unnamed;

public final class PlatformLocals {
    public static final ga0 localContext = new ga0(null);
    public static final ga0 localConfiguration = new ga0(null);
    public static final ga0 localView = new ga0(null);
}
