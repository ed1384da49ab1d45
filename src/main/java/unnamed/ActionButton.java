/* Icon composable: show draws a vector icon with its description and tint (sv0.a). */
package unnamed;

public final class ActionButton {
    public static void show(ImageVector icon, String description, rh1 modifier, long tint, xn0 composer, int changed, int defaults) {
        sv0.a((PathImageVector) icon, description, modifier, tint, composer, changed, defaults);
    }
}
