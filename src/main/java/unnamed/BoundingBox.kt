package unnamed

/** The spots query by latitude/longitude box, as DemoParkingManager names it. */
typealias BoundingBox = SearchArea
