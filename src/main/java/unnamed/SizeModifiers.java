/* Size modifiers under the names the readable files use: fillMaxWidth (SizeKt.a) and a fixed height. */
package unnamed;

public final class SizeModifiers {
    public static final FillElement fillMaxWidth = SizeKt.a;

    /** modifier with its height set to height dp (width left as measured). */
    public static Modifier height(UiModifier modifier, float height) {
        return ((Modifier) modifier).plus(new float[]{Float.NaN, height});
    }
}
