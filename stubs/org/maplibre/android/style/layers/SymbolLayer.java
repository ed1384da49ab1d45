// Stands in for MapLibre Android's SymbolLayer (the map SDK is an AAR, not usable here).
package org.maplibre.android.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String layerId, String sourceId) {
        initialize(layerId, sourceId);
    }
}
