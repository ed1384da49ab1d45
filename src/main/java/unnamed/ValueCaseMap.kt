package unnamed

/**
 * Branch number of readPreferences for each PreferenceValue case, indexed by the case's ordinal
 * (case minus one): boolean, float, integer, long, string, string set, double, bytes, not set.
 */
object ValueCaseMap {
    @JvmField
    val mapping = intArrayOf(1, 2, 4, 5, 6, 7, 3, 8, 9)
}

/** Ordinals of value cases, which are numbered from 1 with 0 for none. */
object EnumOrdinals {
    fun ordinal(valueCase: Int): Int = valueCase - 1
}
