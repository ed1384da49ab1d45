package unnamed

/** The one-argument database functions by kind, as DemoParkingManager names them. */
typealias ParkingCheck = IndexedFunction
