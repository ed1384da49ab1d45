package unnamed;

import android.view.View;

import app.hueco.demo.R;

public final class Preconditions {
    public static Object findSavedStateRegistryOwner(View view) {
        return LifecycleOwnerHelper.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
