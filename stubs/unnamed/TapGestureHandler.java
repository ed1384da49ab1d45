// Stands in for MapLibre Android's multi-finger tap listener of the map gesture detector (the map SDK is an
// AAR, not usable here): keeps its controller.
package unnamed;

public final class TapGestureHandler {
    public final GestureAnimationController controller;

    public TapGestureHandler(GestureAnimationController controller) {
        this.controller = controller;
    }
}
