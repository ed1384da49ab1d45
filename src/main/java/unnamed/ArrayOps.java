package unnamed;

import android.view.View;

import app.hueco.demo.R;

public final class ArrayOps {
    public static Object findViewModelStoreOwner(View view) {
        return LifecycleOwnerHelper.findTag(view, R.id.view_tree_view_model_store_owner);
    }

    /** Sets object argument index of the last operation written to buffer. */
    public static void writeArray(Buffer buffer, int index, Object[] values) {
        buffer.objects[buffer.objectPos - buffer.segments[buffer.segmentCount - 1].objects + index] = values;
    }
}
