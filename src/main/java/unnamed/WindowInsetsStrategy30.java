package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** API 30: content may extend into the display cutout on every edge. */
public class WindowInsetsStrategy30 extends WindowInsetsStrategy29 {
    @Override
    public void apply(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
