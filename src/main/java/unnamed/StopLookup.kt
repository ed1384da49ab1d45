package unnamed

/** Inserts spot through dao's database and gives its new id. */
class StopLookup(private val dao: Geometry, private val spot: VehicleEntry, private val kind: Int) : Container<Long> {
    override fun run(p: Any?): Long = Geometry.insert(p as DbConnection, spot)
}
