package unnamed;

import android.view.View;

import app.hueco.demo.R;

public final class ArrayOps {
    public static Object findViewModelStoreOwner(View view) {
        return LifecycleOwnerHelper.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
