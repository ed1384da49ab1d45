/*
 * The activity's root content: content runs draw, which fills the width and shows the searching
 * screen, the first one the app shows while the location is looked up.
 */
package unnamed;

public final class PlaceholderDrawer {
    public static final ComposerWrapper content = new ComposerWrapper(3, false, new MenuItemAction((byte) 3));

    public static void draw(rh1 modifier, xn0 composer, int changed) {
        aw.open(composer, dr0.K, "layout", dr0.F, (modifier != null ? modifier : oh1.g).e(bf2.a));
        ParkingScreens.SearchingLocationContent(0, composer);
        composer.p(true);
    }
}
