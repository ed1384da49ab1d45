package unnamed

import kotlinx.coroutines.channels.Channel

/** A channel of change signals; signals beyond capacity are dropped, as one pending signal is enough. */
fun newSignalChannel(capacity: Int): Channel<Unit> =
    Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST)
