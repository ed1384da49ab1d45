package unnamed;

import android.view.View;

/** Holds an Android view. */
public class ViewHolder {
    public View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
