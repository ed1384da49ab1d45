// Stands in for the MapLibre Android gestures library (standard gesture detector, which reports taps, long presses and flings; the library is an AAR, not usable here).
package org.maplibre.android.gestures;

public final class StandardGestureDetector {
    public Object listener;
}
