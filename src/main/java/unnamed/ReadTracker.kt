package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Tracks which signal channels to notify when observed values change. */
interface ReadTracker {
    fun attach(ticker: SendChannel<Unit>)

    fun detach(ticker: SendChannel<Unit>)

    fun dispose()
}
