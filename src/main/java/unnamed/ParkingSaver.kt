package unnamed

/** Inserts spots through dao's database in one go. */
class ParkingSaver(private val dao: Geometry, private val spots: List<VehicleEntry>, private val kind: Int) : Container<Unit> {
    override fun run(p: Any?) {
        for (spot in spots) Geometry.insert(p as DbConnection, spot)
    }
}
