/* The status and navigation bar insets of a view's window; viewCache keeps one holder per view. */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    public static final WeakHashMap<View, WindowInsetsHolder> viewCache = new WeakHashMap<>();
    public final InsetsValue statusBars = new InsetsValue();
    public final InsetsValue navigationBars = new InsetsValue();

    /** Takes the bars' sizes from the window insets the view last received. */
    public void update(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) return;
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
        statusBars.insets = compat.getInsets(InsetsType.STATUS_BARS);
        navigationBars.insets = compat.getInsets(InsetsType.NAVIGATION_BARS);
    }

    /** One kind of bar's insets. */
    public static final class InsetsValue {
        Insets insets = Insets.NONE;

        public Insets getInsets() {
            return insets;
        }
    }
}
