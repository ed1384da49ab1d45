package unnamed;

/** The theme: a colours, b text styles, c shapes. */
public final class ThemeValues {
    /** Colour roles used by the screens (ARGB longs as vs). */
    public static final class Colors {
        public long a = vs.c(0xFF1E6A4F);
        public long c = vs.c(0xFFB7F0D3);
        public long d = vs.c(0xFF002116);
        public long h = vs.c(0xFFF1F4F1);
        public long i = vs.c(0xFF191C1A);
        public long j = vs.c(0xFF1E6A4F);
        public long s = vs.c(0xFF404943);
        public long w = vs.c(0xFFBA1A1A);
        public long y = vs.c(0xFFCFE9DA);
        public long G = vs.c(0xFFE6E9E6);
        public long primaryContainer = c, onPrimaryContainer = d, onSurfaceVariant = s;
    }

    /** Text styles (size in sp, weight). */
    public static final class Typography {
        public yo2 f = new yo2(24.0F, 400);
        public yo2 g = new yo2(22.0F, 400);
        public yo2 h = new yo2(16.0F, 500);
        public yo2 i = new yo2(14.0F, 500);
        public yo2 k = new yo2(14.0F, 400);
        public yo2 l = new yo2(12.0F, 400);
        public yo2 m = new yo2(14.0F, 500);
        public yo2 headlineSmall = f, bodyMedium = k;
    }

    /** Shapes. */
    public static final class Shapes {
        public u52 d = new u52(new xt1(12.0F), new xt1(12.0F), new xt1(12.0F), new xt1(12.0F));
    }

    public final Colors a = new Colors();
    public final Typography b = new Typography();
    public final Shapes c = new Shapes();
}
