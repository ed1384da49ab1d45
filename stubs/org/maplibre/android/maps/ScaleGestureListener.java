// Stands in for MapLibre Android's scale gesture listener of the map gesture detector (the map SDK is an AAR,
// not usable here): keeps its controller and tuning values.
package org.maplibre.android.maps;

import unnamed.GestureAnimationController;

public final class ScaleGestureListener {
    public final GestureAnimationController controller;
    public final float densityConstant;
    public final float minimumScaleSpeed;
    public final float minimumAngledScaleSpeed;
    public final float minimumScaleVelocity;

    public ScaleGestureListener(GestureAnimationController controller, float densityConstant, float minimumScaleSpeed,
                                float minimumAngledScaleSpeed, float minimumScaleVelocity) {
        this.controller = controller;
        this.densityConstant = densityConstant;
        this.minimumScaleSpeed = minimumScaleSpeed;
        this.minimumAngledScaleSpeed = minimumAngledScaleSpeed;
        this.minimumScaleVelocity = minimumScaleVelocity;
    }
}
