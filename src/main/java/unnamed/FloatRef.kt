package unnamed

/** Holds the velocity a fling left over. */
class FloatRef(@JvmField var g: Float = 0f)
