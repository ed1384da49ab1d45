/* Text composables: show is Text with the label, modifier, colour and style (TextKt.b). */
package unnamed;

public final class MessageDisplay {
    /**
     * The TextStyling argument is cast to TextStyle, so any other kind of style throws
     * ClassCastException here.
     */
    public static void showText(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyling style, Composer composer, int changed, int changed1, int defaults) {
        TextKt.b(text, modifier, color, fontSize, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, (TextStyle) style, composer, changed, changed1, defaults);
    }

    /**
     * This overload differs from showText only in taking a TextStyle directly, so no cast is
     * needed.
     */
    public static void show(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Every argument, including the composer and the changed, changed1 and defaults masks,
        // goes to TextKt.b unchanged and in the same order.
        TextKt.b(text, modifier, color, fontSize, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
