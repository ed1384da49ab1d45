/*
 * Formats metres and milliseconds as short text in m, km, min and h.
 */
package unnamed;

/** Text for distances and durations. */
public final class Formats {
    public static String formatDistance(double metres) {
        if (metres < 1000.0) {
            // Rounds to whole metres, so 999.6 gives "1000 m".
            return Math.round(metres) + " m";
        }
        return String.format(java.util.Locale.ROOT, "%.1f km", metres / 1000.0);
    }

    public static String formatDuration(long millis) {
        long minutes = millis / 60000L;
        if (minutes < 60L) {
            return minutes + " min";
        }
        long rest = minutes % 60L;
        // Ninety minutes give "1 h 30 min"; 120 minutes give "2 h".
        return rest == 0L ? (minutes / 60L) + " h" : (minutes / 60L) + " h " + rest + " min";
    }
}
