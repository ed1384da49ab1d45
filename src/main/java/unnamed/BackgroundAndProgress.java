package unnamed;

/** q: background modifier; k: circular progress indicator. */
public final class BackgroundAndProgress {
    public static rh1 q(rh1 modifier, long color, Object shape) {
        return modifier.plus(new Object[]{"background", color, shape});
    }

    public static void k(rh1 modifier, long color, Object track, xn0 composer, int changed, int defaults) {
        LayoutNode.emit(composer, LayoutNode.progress(modifier, (defaults & 2) != 0 ? 0L : color));
    }
}
