// Stands in for MapLibre Android's Style (the map SDK is an AAR, not usable here): holds the images,
// sources and layers added to it, in the order they were added. b adds a layer, c a source, e and f look
// a layer and a source up by id. a(Bitmap) is addImage with its only image name, "car-icon". Its Builder
// keeps only the style JSON's URL.
package org.maplibre.android.maps;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;

public final class Style {
    public final String uri;
    public final Map<String, Bitmap> images = new LinkedHashMap<>();
    public final Map<String, Source> sources = new LinkedHashMap<>();
    public final Map<String, Layer> layers = new LinkedHashMap<>();

    public Style(String uri) {
        this.uri = uri;
    }

    public static final class Builder {
        /** The style JSON's URL. */
        public String url;
    }

    public void a(Bitmap image) {
        images.put("car-icon", image);
    }

    public void b(Layer layer) {
        if (layers.containsKey(layer.id)) {
            throw new IllegalStateException("Layer " + layer.id + " already exists");
        }
        layers.put(layer.id, layer);
    }

    public void c(Source source) {
        if (sources.containsKey(source.id)) {
            throw new IllegalStateException("Source " + source.id + " already exists");
        }
        sources.put(source.id, source);
    }

    public Layer e(String layerId) {
        return layers.get(layerId);
    }

    public Source f(String sourceId) {
        return sources.get(sourceId);
    }
}
