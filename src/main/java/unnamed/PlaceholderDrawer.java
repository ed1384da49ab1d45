/*
 * The activity's root content: content runs draw, which fills the width and shows the app's root
 * screen (MainScreen.kt).
 */
package unnamed;

public final class PlaceholderDrawer {
    public static final ComposerWrapper content = new ComposerWrapper(3, false, new MenuItemAction((byte) 3));

    /** An outlined button (ButtonKt.p) with a no-argument click handler. */
    public static void outlinedButton(Clock onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object border, Object padding,
            ComposableContent content, Composer composer, int changed, int defaults) {
        ButtonKt.p(onClick::invoke, (Modifier) modifier, enabled, shape, colors, border, padding, content, composer, changed, defaults);
    }

    /** A filled button (ButtonKt.b) with a no-argument click handler. */
    public static void filledButton(Clock onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, ComposableContent content, Composer composer, int changed, int defaults) {
        ButtonKt.b(onClick::invoke, (Modifier) modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }

    public static void draw(Modifier modifier, Composer composer, int changed) {
        MainScreenKt.drawMain((modifier != null ? modifier : ModifierCompanion.g).e(SizeKt.a), composer);
    }
}
