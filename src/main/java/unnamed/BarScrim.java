package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Tells whether the bars should use dark-mode colours; kind 0 follows the system night mode. */
public final class BarScrim {
    public final byte kind;

    public BarScrim(byte kind) {
        this.kind = kind;
    }

    public boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
