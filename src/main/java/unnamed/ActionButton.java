/* Icon composable: show draws a vector icon with its description and tint (IconKt.a). */
package unnamed;

public final class ActionButton {
    public static void show(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconKt.a((PathImageVector) icon, description, modifier, tint, composer, changed, defaults);
    }
}
