package unnamed;

/** Size modifiers: a fills the width, d sets a square size, g a width, b a minimum height. */
public final class SizeKt {
    public static final FillElement a = new FillElement(1.0F);

    public static rh1 d(rh1 modifier, float size) {
        return modifier.plus(new float[]{size, size});
    }

    public static rh1 g(rh1 modifier, float width) {
        return modifier.plus(new float[]{width, Float.NaN});
    }

    public static rh1 b(rh1 modifier, float minHeight) {
        return modifier.plus(new float[]{Float.NaN, minHeight});
    }
}
