// Stands in for MapLibre Android's camera transform (the map SDK is an AAR, not usable here): keeps the
// zoom level and the focal point of the last zoom change.
package org.maplibre.android.maps;

import android.graphics.PointF;

public final class m {
    private double zoom;
    private PointF focalPoint;
    private boolean cameraValid = true;

    /** The current zoom level. */
    public double c() {
        return zoom;
    }

    /** Marks the camera position as read again after gestures and animations stop. */
    public void d() {
        cameraValid = true;
    }

    public void setZoom(double zoom, PointF focalPoint) {
        this.zoom = zoom;
        this.focalPoint = focalPoint;
        this.cameraValid = false;
    }
}
