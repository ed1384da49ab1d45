package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** Clock-time format for marker labels, such as 09:05, and the relative times and distances of the cards. */
public final class TimeFormats {
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("HH:mm");

    /** How long before now `then` was: "ahora mismo" under a minute, else "hace " and the duration. */
    public static String relative(long now, long then) {
        long elapsed = now - then;
        return elapsed < 60000L ? "ahora mismo" : "hace ".concat(Formats.formatDuration(elapsed));
    }

    /** The local clock time of an epoch instant in milliseconds. */
    public static String clockTime(long millis) {
        return FORMATTER.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    public static String distance(double metres) {
        return Formats.formatDistance(metres);
    }
}
