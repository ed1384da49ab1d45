package unnamed

/** A point given by latitude and longitude in degrees. */
data class Coordinates(val latitude: Double, val longitude: Double)
