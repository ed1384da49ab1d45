// Stands in for MapLibre Android's shove (tilt) gesture listener of the map gesture detector (the map SDK
// is an AAR, not usable here): keeps its controller.
package org.maplibre.android.maps;

import unnamed.GestureAnimationController;

public final class ShoveGestureListener {
    public final GestureAnimationController controller;

    public ShoveGestureListener(GestureAnimationController controller) {
        this.controller = controller;
    }
}
