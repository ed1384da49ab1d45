package unnamed;

import android.view.View;
import android.view.Window;

/** API 29: as 28, and the system adds no contrast scrim of its own to the status bar. */
public class WindowInsetsStrategy29 extends WindowInsetsStrategy28 {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
