package unnamed;

import android.view.View;
import android.view.ViewParent;

import app.hueco.demo.R;

/** Finds the view-tree owner set as a tag on a view or one of its parents. */
public final class LifecycleOwnerHelper {
    public static Object findLifecycleOwner(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    public static Object findTag(View view, int key) {
        while (view != null) {
            Object owner = view.getTag(key);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
