package unnamed;

/** b: a text node (text, modifier, colour, style; other arguments are unused defaults). */
public final class jo2 {
    public static void b(String text, rh1 modifier, long color, long fontSize, long letterSpacing, xn2 align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, yo2 style, xn0 composer, int changed, int changed1, int defaults) {
        aw.emit(composer, dr0.K, "text", dr0.F, modifier != null ? modifier : oh1.g, dr0.T, text, dr0.C, color, dr0.S, style, dr0.W, align != null ? align.value : 0);
    }
}
