package unnamed;

import java.util.Map;

/** Scheduler configuration: a clock and the values for each priority. */
public final class Scheduler {
    public final Builder clock;
    public final Map<cy1, PriorityConfig> values;

    public Scheduler(Builder clock, Map<cy1, PriorityConfig> values) {
        this.clock = clock;
        this.values = values;
    }
}
