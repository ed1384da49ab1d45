// Stands in for MapLibre Android's LayoutPropertyValue (the map SDK is an AAR, not usable here).
package org.maplibre.android.style.layers;

public class LayoutPropertyValue<T> extends PropertyValue<T> {
    public LayoutPropertyValue(String name, T value) {
        super(name, value);
    }
}
