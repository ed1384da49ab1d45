package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Day stamps kept in set-valued preferences, and the key of how many sets hold today's. */
public final class DayStamps {
    private DayStamps() {
    }

    public static final PreferenceKey COUNT_KEY = new PreferenceKey("day_stamp_count");

    /** The local day of millis as yyyy-MM-dd. */
    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
