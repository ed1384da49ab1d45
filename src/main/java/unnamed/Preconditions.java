/*
 * Argument checks that throw on a bad list index or index range, plus a lookup of the saved-state
 * registry owner stored as a tag on a view.
 */
package unnamed;

import android.view.View;

import app.hueco.demo.R;

public final class Preconditions {
    public static Object findSavedStateRegistryOwner(View view) {
        return LifecycleOwnerHelper.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }

    /**
     * Valid indexes run from 0 to size - 1, so a size of 0 rejects every index.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * An empty range with fromIndex equal to toIndex passes; for size 5, 2 to 6 throws
     * IndexOutOfBoundsException and 4 to 3 throws IllegalArgumentException.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
