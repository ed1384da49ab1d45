/*
 * Emits one text node carrying the text, modifier, colour, style and alignment; a null modifier
 * becomes ModifierCompanion.g and a null alignment is sent as 0, while TextAlign(3) is sent as 3.
 */
package unnamed;

/** b: a text node (text, modifier, colour, style; other arguments are unused defaults). */
public final class TextKt {
    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        LayoutNode.emit(composer, AlignmentsAndSetters.K, "text", AlignmentsAndSetters.F, modifier != null ? modifier : ModifierCompanion.g, AlignmentsAndSetters.T, text, AlignmentsAndSetters.C, color, AlignmentsAndSetters.S, style, AlignmentsAndSetters.W, align != null ? align.value : 0);
    }
}
