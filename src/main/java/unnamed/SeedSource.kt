package unnamed

/** The wall clock: invoke gives the current time in milliseconds. */
object SeedSource : Clock {
    override fun invoke(): Any = System.currentTimeMillis()
}
