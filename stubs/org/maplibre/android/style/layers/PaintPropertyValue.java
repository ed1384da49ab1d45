// Stands in for MapLibre Android's PaintPropertyValue (the map SDK is an AAR, not usable here).
package org.maplibre.android.style.layers;

public class PaintPropertyValue<T> extends PropertyValue<T> {
    public PaintPropertyValue(String name, T value) {
        super(name, value);
    }
}
