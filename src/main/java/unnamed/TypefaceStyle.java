package unnamed;

import android.graphics.Typeface;

/** Maps a font weight and italic flag to a Typeface style: bold from weight 600, italic when italic is 1. */
public final class TypefaceStyle {
    private TypefaceStyle() {}

    public static int fromWeight(FontWeight weight, int italic) {
        boolean bold = weight.g >= 600;
        if (italic == 1) return bold ? Typeface.BOLD_ITALIC : Typeface.ITALIC;
        return bold ? Typeface.BOLD : Typeface.NORMAL;
    }
}
