package unnamed;

import java.util.Map;

/** Scheduler configuration: a clock and the values for each priority. */
public final class Scheduler {
    public final Builder clock;
    public final Map<Priority, PriorityConfig> values;

    public Scheduler(Builder clock, Map<Priority, PriorityConfig> values) {
        this.clock = clock;
        this.values = values;
    }
}
