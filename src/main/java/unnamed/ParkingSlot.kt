package unnamed

/** A spot row before it is stored. */
typealias ParkingSlot = VehicleEntry
