package unnamed;

/** Size modifiers: a fills the width, d sets a square size, g a width, b a minimum height. */
public final class SizeKt {
    public static final FillElement a = new FillElement(1.0F);

    public static Modifier d(Modifier modifier, float size) {
        return modifier.plus(new float[]{size, size});
    }

    public static Modifier g(Modifier modifier, float width) {
        return modifier.plus(new float[]{width, Float.NaN});
    }

    public static Modifier b(Modifier modifier, float minHeight) {
        return modifier.plus(new float[]{Float.NaN, minHeight});
    }
}
