package unnamed;

/** b: a text node (text, modifier, colour, style; other arguments are unused defaults). */
public final class TextKt {
    public static void b(String text, rh1 modifier, long color, long fontSize, long letterSpacing, xn2 align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, yo2 style, xn0 composer, int changed, int changed1, int defaults) {
        LayoutNode.emit(composer, AlignmentsAndSetters.K, "text", AlignmentsAndSetters.F, modifier != null ? modifier : ModifierCompanion.g, AlignmentsAndSetters.T, text, AlignmentsAndSetters.C, color, AlignmentsAndSetters.S, style, AlignmentsAndSetters.W, align != null ? align.value : 0);
    }
}
