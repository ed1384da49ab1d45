/*
 * Keeps the owning WindowInsetsCompat and the platform WindowInsets that subclasses answer
 * visibility and inset queries from. The copy constructor builds a new WindowInsets object from
 * the other instance's insets instead of holding the same one.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Holds the platform WindowInsets that a WindowInsetsCompat answers from. */
public abstract class BaseInsetsImpl {
    protected final WindowInsetsCompat host;
    protected final WindowInsets platformInsets;

    protected BaseInsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.platformInsets = insets;
    }

    protected BaseInsetsImpl(WindowInsetsCompat host, BaseInsetsImpl copyFrom) {
        this(host, new WindowInsets(copyFrom.platformInsets));
    }

    public abstract void setRootView(View view);

    public abstract boolean isVisible(int typeMask);

    public abstract Insets getInsets(int typeMask);

    public abstract Insets getInsetsIgnoringVisibility(int typeMask);
}
