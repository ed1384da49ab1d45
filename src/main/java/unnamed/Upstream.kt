package unnamed

import kotlinx.coroutines.channels.SendChannel

/** A value from the collector of slot index. */
typealias ThrottledEmit = IndexedValue<Any?>

/** Where the collectors of combined flows send their values. */
typealias Upstream = SendChannel<ThrottledEmit>
