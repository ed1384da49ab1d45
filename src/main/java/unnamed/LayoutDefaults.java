package unnamed;

import android.view.ViewGroup;

/** Layout params for an activity's content view. */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams params =
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
