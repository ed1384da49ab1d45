// Stands in for MapLibre Android's screen/map projection (the map SDK is an AAR, not usable here); the
// gesture controller only keeps it.
package org.maplibre.android.maps;

public final class Projection {
}
