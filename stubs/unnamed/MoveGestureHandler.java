// Stands in for MapLibre Android's move gesture listener of the map gesture detector (the map SDK is an AAR,
// not usable here): keeps its controller.
package unnamed;

public final class MoveGestureHandler {
    public final GestureAnimationController controller;

    public MoveGestureHandler(GestureAnimationController controller) {
        this.controller = controller;
    }
}
