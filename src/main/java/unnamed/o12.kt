package unnamed

/** Holds the velocity a fling left over. */
class o12(@JvmField var g: Float = 0f)
