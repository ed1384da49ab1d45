package unnamed;

/** A colour: ARGB in the upper 32 bits of a long. */
public final class Color {
    public static final long b = 0xFF000000L << 32;
    public final long a;

    public Color(long a) {
        this.a = a;
    }

    public static long c(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** `color` with its alpha set to `alpha` (0..1). */
    public static long b(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return ((argb & 0xFFFFFFL) | (a << 24)) << 32;
    }

    /** ARGB int of a colour long. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
