/*
 * q appends a background entry (its name, colour and shape) to the modifier. k emits a progress
 * node whose colour becomes 0 when defaults & 2 is non-zero.
 */
package unnamed;

/** q: background modifier; k: circular progress indicator. */
public final class BackgroundAndProgress {
    public static Modifier q(Modifier modifier, long color, Object shape) {
        return modifier.plus(new Object[]{"background", color, shape});
    }

    public static void k(Modifier modifier, long color, Object track, Composer composer, int changed, int defaults) {
        LayoutNode.emit(composer, LayoutNode.progress(modifier, (defaults & 2) != 0 ? 0L : color));
    }
}
