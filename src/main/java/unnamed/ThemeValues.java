/*
 * Gathers a colour set, a text style set and a shape set, each created fresh for every ThemeValues
 * instance; the group fields are final, but their members are public and mutable.
 */
package unnamed;

/** The theme: a colours, b text styles, c shapes. */
public final class ThemeValues {
    /** Colour roles used by the screens (ARGB longs as Color). */
    public static final class Colors {
        /**
         * a and j hold the same colour value.
         */
        public long a = Color.c(0xFF1E6A4F);
        public long c = Color.c(0xFFB7F0D3);
        public long d = Color.c(0xFF002116);
        public long h = Color.c(0xFFF1F4F1);
        public long i = Color.c(0xFF191C1A);
        public long j = Color.c(0xFF1E6A4F);
        public long s = Color.c(0xFF404943);
        public long w = Color.c(0xFFBA1A1A);
        public long y = Color.c(0xFFCFE9DA);
        public long G = Color.c(0xFFE6E9E6);
        /**
         * These copy values at initialisation, so c must be declared above, and a later change to
         * c leaves primaryContainer as it was.
         */
        public long primaryContainer = c, onPrimaryContainer = d, onSurfaceVariant = s;
    }

    /** Text styles (size in sp, weight). */
    public static final class Typography {
        public TextStyle f = new TextStyle(24.0F, 400);
        public TextStyle g = new TextStyle(22.0F, 400);
        public TextStyle h = new TextStyle(16.0F, 500);
        public TextStyle i = new TextStyle(14.0F, 500);
        public TextStyle k = new TextStyle(14.0F, 400);
        public TextStyle l = new TextStyle(12.0F, 400);
        public TextStyle m = new TextStyle(14.0F, 500);
        /**
         * headlineSmall and bodyMedium share the objects in f and k; reassigning f later does not
         * move headlineSmall.
         */
        public TextStyle headlineSmall = f, bodyMedium = k;
    }

    /** Shapes. */
    public static final class Shapes {
        public RoundedCornerShape d = new RoundedCornerShape(new DpCornerSize(12.0F), new DpCornerSize(12.0F), new DpCornerSize(12.0F), new DpCornerSize(12.0F));
    }

    public final Colors a = new Colors();
    public final Typography b = new Typography();
    public final Shapes c = new Shapes();
}
