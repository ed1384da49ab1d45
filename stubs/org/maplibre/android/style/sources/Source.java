// Stands in for MapLibre Android's style Source (the map SDK is an AAR, not usable here).
package org.maplibre.android.style.sources;

public abstract class Source {
    public final String id;

    protected Source(String id) {
        this.id = id;
    }
}
