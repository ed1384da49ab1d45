// Stands in for the MapLibre Android gestures library (multi-finger tap detector; the library is an AAR, not usable here).
package org.maplibre.android.gestures;

public final class MultiFingerTapGestureDetector {
    public Object listener;
}
