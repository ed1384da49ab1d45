// Stands in for the MapLibre Android gestures library (scale (pinch) detector; the library is an AAR, not usable here).
package unnamed;

public final class ScaleDetector {
    public boolean inProgress;
    public Object listener;
}
