// Stands in for the MapLibre Android gestures library (standard gesture detector, which reports taps, long presses and flings; the library is an AAR, not usable here).
package unnamed;

public final class StandardDetector {
    public Object listener;
}
