// Stands in for MapLibre Android's PropertyValue (the map SDK is an AAR, not usable here): a named style
// property and its value.
package org.maplibre.android.style.layers;

public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
