/*
 * A static helper returning a view's current parent, null when detached.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Android view helpers. */
public final class Views {
    private Views() {
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
