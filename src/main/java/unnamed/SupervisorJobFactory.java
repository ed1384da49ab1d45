package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Job helpers: d makes a supervisor job with no parent. */
public final class SupervisorJobFactory {
    public static CompletableJob d() {
        return SupervisorKt.SupervisorJob(null);
    }
}
