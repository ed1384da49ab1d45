// Stands in for MapLibre Android's HeatmapLayer (the map SDK is an AAR, not usable here); the app creates
// it empty and then calls initialize(layerId, sourceId).
package org.maplibre.android.style.layers;

public class HeatmapLayer extends Layer {
}
