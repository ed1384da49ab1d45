// Stands in for the MapLibre Android gestures library (multi-finger tap detector; the library is an AAR, not usable here).
package unnamed;

public final class MultiFingerTapDetector {
    public Object listener;
}
