package unnamed;

import java.time.format.DateTimeFormatter;

/** Clock-time format for marker labels, such as 09:05. */
public final class TimeFormats {
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("HH:mm");
}
