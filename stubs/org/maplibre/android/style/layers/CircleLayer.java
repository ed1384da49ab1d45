// Stands in for MapLibre Android's CircleLayer (the map SDK is an AAR, not usable here).
package org.maplibre.android.style.layers;

public class CircleLayer extends Layer {
    public CircleLayer(String layerId, String sourceId) {
        initialize(layerId, sourceId);
    }
}
