// Stands in for MapLibre Android's rotate gesture listener of the map gesture detector (the map SDK is an
// AAR, not usable here): keeps its controller and tuning values.
package org.maplibre.android.maps;

import unnamed.GestureAnimationController;

public final class RotateGestureListener {
    public final GestureAnimationController controller;
    public final float minimumScaleSpanWhenRotating;
    public final float densityConstant;
    public final float angularVelocityMultiplier;
    public final float minimumAngularVelocity;
    public final float scaleSpanSinceStartThreshold;

    public RotateGestureListener(GestureAnimationController controller, float minimumScaleSpanWhenRotating, float densityConstant,
                                 float angularVelocityMultiplier, float minimumAngularVelocity, float scaleSpanSinceStartThreshold) {
        this.controller = controller;
        this.minimumScaleSpanWhenRotating = minimumScaleSpanWhenRotating;
        this.densityConstant = densityConstant;
        this.angularVelocityMultiplier = angularVelocityMultiplier;
        this.minimumAngularVelocity = minimumAngularVelocity;
        this.scaleSpanSinceStartThreshold = scaleSpanSinceStartThreshold;
    }
}
