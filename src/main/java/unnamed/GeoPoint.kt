package unnamed

/** A map point in degrees. */
data class GeoPoint(@JvmField val lat: Double, @JvmField val lng: Double) {
    val latitude: Double get() = lat
    val longitude: Double get() = lng
}
