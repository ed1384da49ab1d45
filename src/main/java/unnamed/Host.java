package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashSet;

/** One composition (of a ComposeView). Invalidating any scope or any state reruns it from the root. */
public final class Host {
    static final ArrayList<Host> live = new ArrayList<>();
    public boolean cancelled;
    public final HashSet<Object> state = new HashSet<>();
    final Runnable recompose;
    boolean scheduled;

    public Host(Runnable recompose) {
        this.recompose = recompose;
        live.add(this);
    }

    public DispatchResult tryDispatch(DispatchState scope, Object value) {
        if (cancelled) return DispatchResult.IGNORED;
        schedule();
        return DispatchResult.SCHEDULED;
    }

    final void schedule() {
        if (scheduled) return;
        scheduled = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            scheduled = false;
            if (!cancelled) recompose.run();
        });
    }

    /** Called by state objects on every write. */
    public static void stateChanged() {
        for (Host host : new ArrayList<>(live)) host.schedule();
    }

    public void dispose() {
        cancelled = true;
        live.remove(this);
    }
}
