// Stands in for MapLibre Android's multi-finger tap listener of the map gesture detector (the map SDK is an
// AAR, not usable here): keeps its controller.
package org.maplibre.android.maps;

import unnamed.GestureAnimationController;

public final class TapGestureListener {
    public final GestureAnimationController controller;

    public TapGestureListener(GestureAnimationController controller) {
        this.controller = controller;
    }
}
