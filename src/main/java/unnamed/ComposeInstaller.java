/*
 * Runnable that applies the strategy's status bar and navigation bar setup to the activity's
 * window when it runs. Each bar style's dark-mode detector is asked about the view's resources
 * inside run, so a posted instance uses the configuration in effect when it runs, not when it was
 * built.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/** Applies the strategy's bar settings to the activity's window, picking light or dark scrims. */
public final class ComposeInstaller implements Runnable {
    private final WindowInsetsStrategy strategy;
    private final BarStyle statusBarStyle;
    private final BarStyle navigationBarStyle;
    private final Activity activity;
    private final View view;

    public ComposeInstaller(WindowInsetsStrategy strategy, BarStyle statusBarStyle, BarStyle navigationBarStyle,
                            Activity activity, View view) {
        this.strategy = strategy;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        Resources resources = view.getResources();
        // Each style decides dark mode on its own, so the status bar and the navigation bar can
        // get different scrims.
        strategy.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
            statusBarStyle.detectDarkMode.isDark(resources), navigationBarStyle.detectDarkMode.isDark(resources));
    }
}
