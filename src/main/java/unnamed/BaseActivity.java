package unnamed;

import android.app.Activity;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Base class of the app's activities: its lifecycle state (LifecycleOwner), for work that runs while it is started. */
public class BaseActivity extends Activity implements LifecycleOwner {
    private final MutableStateFlow<LifecycleState> lifecycle = StateFlowKt.MutableStateFlow(LifecycleState.CREATED);

    @Override
    public StateFlow<LifecycleState> j() {
        return lifecycle;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setValue(LifecycleState.STARTED);
    }

    @Override
    protected void onStop() {
        lifecycle.setValue(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setValue(LifecycleState.DESTROYED);
        super.onDestroy();
    }
}
