// Stands in for MapLibre Android's style Layer (the map SDK is an AAR, not usable here): instead of the
// native layer it keeps the id, source, filter, zoom range and properties it was given. a() is its
// main-thread check, c() the same as setProperties.
package org.maplibre.android.style.layers;

import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import org.maplibre.android.style.expressions.Expression;

public abstract class Layer {
    public String id;
    public String sourceId;
    public Object[] filter;
    public float minZoom;
    public float maxZoom = 24.0F;
    /** Paint and layout properties by name; expressions are kept in their array form. */
    public final Map<String, Object> properties = new LinkedHashMap<>();

    /** Layers may only be changed on the main thread. */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Map layers must be changed on the main thread");
        }
    }

    public void initialize(String layerId, String sourceId) {
        this.id = layerId;
        this.sourceId = sourceId;
    }

    public void c(PropertyValue<?>... values) {
        a();
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value.value instanceof Expression ? ((Expression) value.value).toArray() : value.value);
        }
    }

    public void setProperties(PropertyValue<?>... values) {
        c(values);
    }

    public void nativeSetFilter(Object[] filter) {
        this.filter = filter;
    }

    public void nativeSetMinZoom(float zoom) {
        this.minZoom = zoom;
    }

    public void nativeSetMaxZoom(float zoom) {
        this.maxZoom = zoom;
    }
}
