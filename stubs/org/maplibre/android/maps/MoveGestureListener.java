// Stands in for MapLibre Android's move gesture listener of the map gesture detector (the map SDK is an AAR,
// not usable here): keeps its controller.
package org.maplibre.android.maps;

import unnamed.GestureAnimationController;

public final class MoveGestureListener {
    public final GestureAnimationController controller;

    public MoveGestureListener(GestureAnimationController controller) {
        this.controller = controller;
    }
}
