/* The window insets of the composition's view (WindowInsets.Companion.current). */
package unnamed;

import android.view.View;

public final class InsetsProvider {
    /**
     * Reuses one cached holder per view and refreshes it from the view on every call. With no
     * local view, a new uncached holder is returned.
     */
    public static WindowInsetsHolder current(Composer composer) {
        View view = (View) composer.consume(PlatformLocals.localView);
        if (view == null) return new WindowInsetsHolder();
        WindowInsetsHolder holder = WindowInsetsHolder.viewCache.computeIfAbsent(view, v -> new WindowInsetsHolder());
        holder.update(view);
        return holder;
    }
}
