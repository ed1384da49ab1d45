package unnamed;

import android.app.Activity;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Base class of the app's activities: its lifecycle state (LifecycleOwner), for work that runs while it is started. */
public class BaseActivity extends Activity implements LifecycleOwner {
    private final MutableStateFlow<p61> lifecycle = StateFlowKt.MutableStateFlow(p61.CREATED);

    @Override
    public StateFlow<p61> j() {
        return lifecycle;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setValue(p61.STARTED);
    }

    @Override
    protected void onStop() {
        lifecycle.setValue(p61.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setValue(p61.DESTROYED);
        super.onDestroy();
    }
}
