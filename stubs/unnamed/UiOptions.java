// Stands in for MapLibre Android's annotation manager handed to the map gesture detector (the map SDK is an
// AAR, not usable here); the gesture controller only keeps it.
package unnamed;

public final class UiOptions {
}
