// Stands in for MapLibre Android's camera transform (the map SDK is an AAR, not usable here): reads and sets
// the zoom of its map's camera and keeps the focal point of the last zoom change.
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.camera.CameraPosition;

public final class Transform {
    private final MapLibreMap map;
    private PointF focalPoint;
    private boolean cameraValid = true;

    Transform(MapLibreMap map) {
        this.map = map;
    }

    /** The current zoom level. */
    public double c() {
        return map.camera.zoom;
    }

    /** Marks the camera position as read again after gestures and animations stop. */
    public void d() {
        cameraValid = true;
    }

    public void setZoom(double zoom, PointF focalPoint) {
        CameraPosition camera = map.camera;
        map.camera = new CameraPosition(camera.target, zoom, camera.tilt, camera.bearing, camera.padding);
        this.focalPoint = focalPoint;
        this.cameraValid = false;
    }
}
