// Stands in for MapLibre Android's annotation manager handed to the map gesture detector (the map SDK is an
// AAR, not usable here); the gesture controller only keeps it.
package org.maplibre.android.maps;

public final class AnnotationManager {
}
