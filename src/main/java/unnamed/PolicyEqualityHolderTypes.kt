/*
 * The small interfaces PolicyEqualityHolder implements, one job each, and the types their
 * methods take or give.
 */
package unnamed

import android.content.Context
import javax.net.ssl.SSLSocket

interface FloatSupplier { fun nanValue(): Float }

interface SocketProbe { fun isConscryptSocket(socket: SSLSocket): Boolean }

interface TimeSupplier { fun getDefaultDuration(): Long }

interface SocketLocator { fun findOpenSslSocket(socket: SSLSocket): SocketAdapter }

interface SinkCleaner { fun clearState(sink: Clearable) }

interface LongSupplier { fun zeroLong(value: Float): Long }

interface FloatZeroSupplier { fun zeroFloat(): Float }

interface FloatMixer {
    fun mixFloats(a: Float, b: Float): Float
    fun interpolateFloat(f: Float, f2: Float, l: Long): Float
}

interface ResultSupplier { fun getNullResult(): b23? }

interface UiContextFactory { fun createWindowInfo(context: Context, d: DisplayProvider): UiContextInfo? }

interface FloatScaler {
    fun scaleFloat(value: Float, multiplier: Long): Float
    fun neverEqual(a: Any?, b: Any?): Boolean
}

/** Shared defaults of the holder's companion. */
class StateDefaults

/** A key with the value to store under it. */
class PreferencePair(val key: PreferenceKey, val value: Any?)

/** Where serialized preferences are written. */
typealias OutputSink = java.io.OutputStream

/** Duration constants; defaultDuration is an unbounded duration's raw value. */
object Timing {
    const val marker: Int = 0
    const val defaultDuration: Long = Long.MAX_VALUE
}

/** Adapts TLS sockets of one implementation class. */
interface SocketAdapter { fun matchesSocket(socket: SSLSocket): Boolean }

/** Socket adapter for the OpenSSLSocketImpl class found in a socket's hierarchy. */
class OpenSslSocketAdapter(private val socketClass: Class<*>) : SocketAdapter {
    override fun matchesSocket(socket: SSLSocket): Boolean = socketClass.isInstance(socket)
}

/** Holds state that can be cleared. */
interface Clearable { fun clear() }

/** Density of the display a context shows on. */
fun interface DisplayProvider { fun density(context: Context): Float }

/** A window's bounds. */
class WindowBounds(val bounds: android.graphics.Rect)

/** A window's bounds and density. */
class UiContextInfo(val bounds: WindowBounds, val density: Float) {
    constructor(rect: android.graphics.Rect, density: Float) : this(WindowBounds(rect), density)
}

/** String helpers. */
object StringsKt {
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}
