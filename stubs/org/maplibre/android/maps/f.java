// Stands in for MapLibre Android's MapLibreMap (shrunk name f; the map SDK is an AAR, not usable here).
// g is setStyle(Style.Builder, OnStyleLoaded), whose callback interface the shrinker merged into
// MapStyleLoader. No style JSON can be downloaded here, so the new style starts empty and the loader is
// called at once.
package org.maplibre.android.maps;

import unnamed.CameraEventDispatcher;
import unnamed.MapStyleLoader;
import unnamed.StyleWrapper;

public final class f {
    public l style;
    /** The camera (setCameraPosition) and the content padding in pixels: left, top, right, bottom (setPadding). */
    public org.maplibre.android.camera.CameraPosition camera;
    public final int[] padding = new int[4];
    /** The transform that gestures zoom the camera through, and who hears when the camera comes to rest. */
    public final m transform = new m(this);
    public final CameraEventDispatcher cameraEvents = new CameraEventDispatcher();

    public void g(StyleWrapper builder, MapStyleLoader loader) {
        style = new l(builder.url);
        loader.setupStyle(style);
    }
}
