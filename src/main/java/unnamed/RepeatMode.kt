package unnamed

/** How a repeated animation starts each new cycle. */
enum class RepeatMode {
    /** Each cycle starts again from the start value. */
    Restart,

    /** Odd cycles run back from the target to the start value. */
    Reverse,
}
