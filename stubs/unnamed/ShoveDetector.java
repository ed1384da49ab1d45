// Stands in for the MapLibre Android gestures library (shove (two-finger tilt) detector; the library is an AAR, not usable here).
package unnamed;

public final class ShoveDetector {
    public boolean inProgress;
    public Object listener;
}
