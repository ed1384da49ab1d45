/*
 * InsetsImpl30 with no added behavior. Its constructors build it for a WindowInsetsCompat either
 * from platform WindowInsets or from another InsetsWrapper.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsWrapper extends InsetsImpl30 {

    public InsetsWrapper(WindowInsetsCompat windowInsetsCompat, WindowInsets value) {
        super(windowInsetsCompat, value);
    }

    public InsetsWrapper(WindowInsetsCompat windowInsetsCompat, InsetsWrapper insetsWrapper) {
        super(windowInsetsCompat, insetsWrapper);
    }
}
