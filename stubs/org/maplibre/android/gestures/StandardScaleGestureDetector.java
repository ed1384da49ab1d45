// Stands in for the MapLibre Android gestures library (scale (pinch) detector; the library is an AAR, not usable here).
package org.maplibre.android.gestures;

public final class StandardScaleGestureDetector {
    public boolean inProgress;
    public Object listener;
}
