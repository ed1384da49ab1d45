/*
 * Runs one bound query on the connection it is given and maps each row through Geometry.spotAt.
 */
package unnamed

/** Reads the spots inside a latitude/longitude box, bounds included. */
data class SearchArea(
    val minLatitude: Double,
    val maxLatitude: Double,
    val minLongitude: Double,
    val maxLongitude: Double,
) : Container<List<VehicleEntry>> {
    override fun run(p: Any?): List<VehicleEntry> {
        // BETWEEN includes both bounds. If a minimum is above its maximum, no row matches and the
        // list is empty.
        val statement = (p as DbConnection).prepare("SELECT * FROM spots WHERE lat BETWEEN ? AND ? AND lng BETWEEN ? AND ?")
        try {
            statement.bindDouble(1, minLatitude)
            statement.bindDouble(2, maxLatitude)
            statement.bindDouble(3, minLongitude)
            statement.bindDouble(4, maxLongitude)
            val spots = ArrayList<VehicleEntry>()
            while (statement.step()) spots.add(Geometry.spotAt(statement))
            return spots
        } finally {
            // Runs even when a bind or a step throws, so the statement is always closed.
            statement.close()
        }
    }
}
