package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Hidden view that runs the installer again when the configuration (e.g. night mode) changes. */
public final class InstallerView extends View {
    private final Runnable installer;

    public InstallerView(Runnable installer, Context context) {
        super(context);
        this.installer = installer;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        installer.run();
    }
}
