// Stands in for MapLibre Android's standard gesture listener of the map gesture detector (the map SDK is
// an AAR, not usable here): keeps its controller and the scale span needed before a scale starts.
package org.maplibre.android.maps;

import unnamed.GestureAnimationController;

public final class StandardGestureListener {
    public final GestureAnimationController controller;
    public final float scaleSpanSinceStartThreshold;

    public StandardGestureListener(GestureAnimationController controller, float scaleSpanSinceStartThreshold) {
        this.controller = controller;
        this.scaleSpanSinceStartThreshold = scaleSpanSinceStartThreshold;
    }
}
