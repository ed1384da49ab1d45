/*
 * Overrides apply so window content may lay out into the display cutout along the short edges.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** API 28: content may extend into the short-edge display cutout. */
public class WindowInsetsStrategy28 extends WindowInsetsStrategy {
    @Override
    public void apply(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // Writing the attributes back is what makes the changed mode take effect.
        window.setAttributes(attributes);
    }
}
