/*
 * Wraps platform WindowInsets in an InsetsWrapper and forwards every type-mask query to it;
 * toWindowInsetsCompat is the only way to build one, and it passes the optional view on as the
 * wrapper's root view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Window insets answered by an InsetsWrapper over the platform insets. */
public final class WindowInsetsCompat {
    private final BaseInsetsImpl impl;

    private WindowInsetsCompat(WindowInsets insets) {
        impl = new InsetsWrapper(this, insets);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        // A null view just leaves the root view unset.
        if (view != null) {
            compat.impl.setRootView(view);
        }
        return compat;
    }

    public boolean isVisible(int typeMask) {
        return impl.isVisible(typeMask);
    }

    public Insets getInsets(int typeMask) {
        return impl.getInsets(typeMask);
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return impl.getInsetsIgnoringVisibility(typeMask);
    }
}
