/* Text composables: show is Text with the label, modifier, colour and style (TextKt.b). */
package unnamed;

public final class MessageDisplay {
    public static void showText(String text, rh1 modifier, long color, long fontSize, long letterSpacing, xn2 align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyling style, xn0 composer, int changed, int changed1, int defaults) {
        TextKt.b(text, modifier, color, fontSize, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, (yo2) style, composer, changed, changed1, defaults);
    }

    public static void show(String text, rh1 modifier, long color, long fontSize, long letterSpacing, xn2 align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, yo2 style, xn0 composer, int changed, int changed1, int defaults) {
        TextKt.b(text, modifier, color, fontSize, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
