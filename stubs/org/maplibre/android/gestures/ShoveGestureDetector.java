// Stands in for the MapLibre Android gestures library (shove (two-finger tilt) detector; the library is an AAR, not usable here).
package org.maplibre.android.gestures;

public final class ShoveGestureDetector {
    public boolean inProgress;
    public Object listener;
}
