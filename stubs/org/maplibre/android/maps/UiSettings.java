// Stands in for MapLibre Android's UI settings (the map SDK is an AAR, not usable here): which map gestures
// are enabled.
package org.maplibre.android.maps;

public final class UiSettings {
    public boolean scrollGesturesEnabled = true;
    public boolean zoomGesturesEnabled = true;
    public boolean rotateGesturesEnabled = true;
    public boolean tiltGesturesEnabled = true;
}
