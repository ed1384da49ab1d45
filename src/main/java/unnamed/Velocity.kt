package unnamed

/** A 2D velocity packed in one Long: x's float bits in the high half, y's in the low half. */
class Velocity(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun x(v: Long): Float = Float.fromBits((v ushr 32).toInt())

        @JvmStatic
        fun y(v: Long): Float = Float.fromBits(v.toInt())

        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        /** a minus b, per axis. */
        @JvmStatic
        fun d(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))
    }
}
