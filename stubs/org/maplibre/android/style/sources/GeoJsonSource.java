// Stands in for MapLibre Android's GeoJsonSource (the map SDK is an AAR, not usable here): keeps the last
// feature collection written to it instead of handing it to the native map.
package org.maplibre.android.style.sources;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.geojson.FeatureCollection;

public class GeoJsonSource extends Source {
    public FeatureCollection featureCollection;

    public GeoJsonSource(String id) {
        super(id);
    }

    public void setGeoJson(FeatureCollection featureCollection) {
        Layer.a();
        this.featureCollection = featureCollection;
    }
}
