// Stands in for the MapLibre Android gestures library (move detector: moves shorter than moveThreshold pixels are not reported; the library is an AAR, not usable here).
package unnamed;

import android.content.Context;

public final class MoveDetector {
    public final Context context;
    public float moveThreshold;
    public boolean inProgress;
    public Object listener;

    public MoveDetector(Context context) {
        this.context = context;
    }
}
