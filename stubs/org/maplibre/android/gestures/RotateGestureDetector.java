// Stands in for the MapLibre Android gestures library (rotate detector: turns under angleThreshold degrees are not reported; the library is an AAR, not usable here).
package org.maplibre.android.gestures;

public final class RotateGestureDetector {
    public float angleThreshold;
    public boolean inProgress;
    public Object listener;
}
