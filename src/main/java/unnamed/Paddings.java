/* Padding modifiers; bits of defaults mark amounts as not given (0). */
package unnamed;

public final class Paddings {
    /** Padding of horizontal dp at the start and end and vertical dp at the top and bottom. */
    public static Modifier symmetricPadding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0.0F : horizontal;
        float v = (defaults & 2) != 0 ? 0.0F : vertical;
        return withSides(modifier, h, v, h, v);
    }

    /**
     * Padding of the top, end and bottom in dp; the start is always defaulted (bit 0). Bits 1 to 3
     * mark top, end and bottom as not given.
     */
    public static Modifier sidePadding(UiModifier modifier, float top, float end, float bottom, int defaults) {
        return withSides(modifier, 0.0F, (defaults & 2) != 0 ? 0.0F : top, (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom);
    }

    private static Modifier withSides(UiModifier modifier, float start, float top, float end, float bottom) {
        return ((Modifier) modifier).plus(new Object[]{"padding", new float[]{start, top, end, bottom}});
    }
}
