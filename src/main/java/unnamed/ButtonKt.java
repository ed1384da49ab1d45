/*
 * Emits the four button kinds as one layout node each, tagged with a kind name. The click
 * callback, the modifier and the enabled flag are set on the node, then the content is composed
 * inside it. Shape, colour, elevation, border and padding arguments are accepted but not passed
 * on.
 */
package unnamed;

/** Buttons: b filled, p outlined, u text, i tonal; each a clickable node around its content. */
public final class ButtonKt {
    static void button(String kind, ClickCallback onClick, Modifier modifier, boolean enabled, Object content, Composer composer) {
        // Opens the node with setter and value pairs. A null modifier falls back to
        // ModifierCompanion.g.
        LayoutNode.open(composer, AlignmentsAndSetters.K, kind, AlignmentsAndSetters.F, modifier != null ? modifier : ModifierCompanion.g, AlignmentsAndSetters.O, onClick, AlignmentsAndSetters.E, enabled);
        b23.run(content, composer);
        // Closes the node opened by LayoutNode.open, so every button opens and closes exactly one
        // node.
        composer.p(true);
    }

    public static void b(ClickCallback onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        // When the bit with value 4 is set in defaults, the button is enabled whatever enabled
        // says. For example, defaults 4 with enabled false gives true.
        button("button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void p(ClickCallback onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        button("outlinedButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void u(ClickCallback onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object padding, Object content, Composer composer, int changed, int defaults) {
        button("textButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void i(ClickCallback onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object padding, Object content, Composer composer, int changed) {
        // The tonal button passes true, so its enabled argument is never read.
        button("tonalButton", onClick, modifier, true, content, composer);
    }
}
