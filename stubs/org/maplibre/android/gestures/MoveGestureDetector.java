// Stands in for the MapLibre Android gestures library (move detector: moves shorter than moveThreshold pixels are not reported; the library is an AAR, not usable here).
package org.maplibre.android.gestures;

import android.content.Context;

public final class MoveGestureDetector {
    public final Context context;
    public float moveThreshold;
    public boolean inProgress;
    public Object listener;

    public MoveGestureDetector(Context context) {
        this.context = context;
    }
}
