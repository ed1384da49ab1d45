/*
 * Keeps subscriber channels in attach order; a channel attached twice is kept once.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Keeps the attached signal channels; changed() signals each of them. */
class StateReadTracker : ReadTracker {
    private val tickers = LinkedHashSet<SendChannel<Unit>>()

    override fun attach(ticker: SendChannel<Unit>) {
        synchronized(tickers) { tickers.add(ticker) }
    }

    override fun detach(ticker: SendChannel<Unit>) {
        synchronized(tickers) { tickers.remove(ticker) }
    }

    override fun dispose() {
        synchronized(tickers) { tickers.clear() }
    }

    fun changed() {
        // Sends run on a copy outside the lock; trySend never suspends, and a failed send is
        // ignored.
        synchronized(tickers) { tickers.toList() }.forEach { it.trySend(Unit) }
    }
}
