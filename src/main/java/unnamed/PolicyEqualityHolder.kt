/*
 * Bundles many small interface implementations behind one class whose byte kind picks an equality
 * rule, plus companion helpers that convert a PreferencesMap to and from its proto form.
 * readPreferences parses a stream and rebuilds a read-only map entry by entry. writePreferences
 * wraps each value in a PreferenceValue, puts it into one message and writes that message to the
 * sink. Only policyEquals and toString branch on kind; every other override returns a fixed value
 * or delegates. The class also measures window bounds and density for a Context, and reacts to
 * parking events by updating repository state and posting notifications.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.util.Log
import android.view.WindowManager
import app.hueco.HuecoApp
import app.hueco.community.ParkedService
import java.io.FileInputStream
import java.io.IOException
import java.util.LinkedHashMap
import java.util.logging.Logger
import javax.net.ssl.SSLSocket

/**
 * kind selects the comparison in policyEquals and the name in toString; every other override
 * ignores it, so instances of any kind behave alike there.
 */
class PolicyEqualityHolder(
    val kind: Byte,
) : ValueSupplier, FloatSupplier, SocketProbe, TimeSupplier, SocketLocator, SinkCleaner, LongSupplier, FloatZeroSupplier, FloatMixer, ResultSupplier, UiContextFactory, FloatScaler {
    /**
     * Shared instances are built once when the class loads. Only kinds 5, 12 and 18 get special
     * handling in policyEquals and toString; all other kinds fall through to == and the default
     * toString.
     */
    companion object {
        val VARIANT_1 = PolicyEqualityHolder(1)
        val REFERENTIAL = PolicyEqualityHolder(12)
        val STRUCTURAL = PolicyEqualityHolder(18)
        val NEVER_EQUAL = PolicyEqualityHolder(5)
        val VARIANT_2 = PolicyEqualityHolder(2)
        /**
         * Starts null and is never assigned in this class.
         */
        var current: PolicyEqualityHolder? = null
        val VARIANT_3 = PolicyEqualityHolder(3)
        val VARIANT_4 = PolicyEqualityHolder(4)
        val VARIANT_6 = PolicyEqualityHolder(6)
        val VARIANT_7 = PolicyEqualityHolder(7)
        val VARIANT_8 = PolicyEqualityHolder(8)
        val VARIANT_9 = PolicyEqualityHolder(9)
        val VARIANT_11 = PolicyEqualityHolder(11)
        val VARIANT_13 = PolicyEqualityHolder(13)
        val VARIANT_14 = PolicyEqualityHolder(14)
        val VARIANT_15 = PolicyEqualityHolder(15)
        val VARIANT_16 = PolicyEqualityHolder(16)
        val VARIANT_17 = PolicyEqualityHolder(17)
        val VARIANT_19 = PolicyEqualityHolder(19)
        val VARIANT_20 = PolicyEqualityHolder(20)
        @JvmField
        val VARIANT_21 = PolicyEqualityHolder(21)
        val VARIANT_22 = PolicyEqualityHolder(22)
        val VARIANT_23 = PolicyEqualityHolder(23)
        val DEFAULTS = StateDefaults()

        /**
         * Returns a new PreferencesMap holding one entry per proto entry, keyed by a PreferenceKey
         * made from its name. A parse failure is rethrown wrapped with a message. An entry whose
         * value case is 0 or the not-set case throws, so a single bad entry fails the whole read.
         */
        fun readPreferences(input: FileInputStream): PreferencesMap? {
            val proto: PreferenceMapProto = try {
                PreferenceMapProto.parseFrom(input)
            } catch (e: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", e)
            }

            val pairs = arrayOfNulls<PreferencePair>(0)
            // Filled by the loop below; its entries are then copied into the map that is returned.
            val mutablePreferences = PreferencesMap(false)
            val copy = pairs.copyOf(0)
            mutablePreferences.freeze()
            if (copy.isNotEmpty()) throw NullPointerException()

            val entriesMap: MutableMap<String, PreferenceValue> = proto.getPreferencesMap()
            for (entry in entriesMap.entries) {
                val key = entry.key
                val value = entry.value

                // A value case of 0 means the case is missing
                val valueCase = value.getValueCase()
                // Case 0 is turned into -1 so it reaches the "Value case is null" branch. Any
                // other case is mapped to a branch number through ValueCaseMap.mapping, indexed by
                // the case's ordinal. Branches 1 to 8 each store one typed value.
                when (if (valueCase == 0) -1 else ValueCaseMap.mapping[EnumOrdinals.ordinal(valueCase)]) {
                    1 -> {
                        val booleanValue = value.getBoolean()
                        mutablePreferences.put(PreferenceKey(key), booleanValue)
                    }
                    2 -> {
                        val floatValue = value.getFloat()
                        mutablePreferences.put(PreferenceKey(key), floatValue)
                    }
                    3 -> {
                        val doubleValue = value.getDouble()
                        mutablePreferences.put(PreferenceKey(key), doubleValue)
                    }
                    4 -> {
                        val intValue = value.getInteger()
                        mutablePreferences.put(PreferenceKey(key), intValue)
                    }
                    5 -> {
                        val longValue = value.getLong()
                        mutablePreferences.put(PreferenceKey(key), longValue)
                    }
                    6 -> {
                        val key1 = PreferenceKey(key)
                        val stringValue = value.getString()
                        mutablePreferences.put(key1, stringValue)
                    }
                    7 -> {
                        val value1 = value.getStringSet().getStringsList()
                        val key7 = PreferenceKey(key)
                        val listResult = CollectionsKt.toSet(value1)
                        mutablePreferences.put(key7, listResult)
                    }
                    8 -> {
                        val bytesValue = value.getBytes()
                        val key8 = PreferenceKey(key)
                        // An empty byte string maps to the shared EmptyBytes.EMPTY; otherwise a
                        // new array sized to the byte string is filled by copyTo.
                        val byteArray = if (bytesValue.size() == 0) {
                            EmptyBytes.EMPTY
                        } else {
                            val result = ByteArray(bytesValue.size())
                            bytesValue.copyTo(bytesValue.size(), result)
                            result
                        }
                        mutablePreferences.put(key8, byteArray)
                    }
                    // Branch 9 is the explicit not-set case, kept apart from case 0, which arrives
                    // here as -1.
                    9 -> throw CorruptionException("Value not set.", null)
                    -1 -> throw CorruptionException("Value case is null.", null)
                    else -> {
                        // If Checks.throwNoWhenBranch returns instead of throwing, the whole read
                        // yields null.
                        Checks.throwNoWhenBranch()
                        return null
                    }
                }
            }

            // The entries go into a LinkedHashMap, which keeps their insertion order, and are
            // wrapped in a new PreferencesMap built with true, so the result is a separate object
            // from the map filled above.
            val mutableMap = mutablePreferences.asMap()
            val result = LinkedHashMap(mutableMap)
            return PreferencesMap(result, true)
        }

        /**
         * preferences must be a PreferencesMap, or the cast throws ClassCastException. Each
         * supported value type has its own PreferenceValue setter, and a set is first wrapped in a
         * StringSetProto.
         */
        @Throws(IOException::class)
        fun writePreferences(preferences: Any, output: OutputSink) {
            val asMap = (preferences as PreferencesMap).asMap()
            val builder = PreferenceMapProto.newBuilder()
            val entries = asMap.entries

            for (entry in entries) {
                val key = entry.key
                val value = entry.value
                val name = key.name

                var preferenceValue: PreferenceValue? = null

                // A value takes the branch for its runtime type. Boxed Kotlin types are distinct,
                // so Int 3 takes the Int branch and Long 3L takes the Long branch.
                when (value) {
                    is Boolean -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        // copyOnWrite comes before every direct write to a builder's instance in
                        // this method.
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValue).setBoolean(value)
                        preferenceValue = valueBuilder.build() as PreferenceValue
                    }
                    is Float -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValue).setFloat(value.toFloat())
                        preferenceValue = valueBuilder.build() as PreferenceValue
                    }
                    is Double -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValue).setDouble(value.toDouble())
                        preferenceValue = valueBuilder.build() as PreferenceValue
                    }
                    is Int -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValue).setInteger(value.toInt())
                        preferenceValue = valueBuilder.build() as PreferenceValue
                    }
                    is Long -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValue).setLong(value.toLong())
                        preferenceValue = valueBuilder.build() as PreferenceValue
                    }
                    is String -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValue).setString(value)
                        preferenceValue = valueBuilder.build() as PreferenceValue
                    }
                    is Set<*> -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        val setBuilder = StringSetProto.newBuilder()
                        setBuilder.copyOnWrite()
                        (setBuilder.instance as StringSetProto).addAllStrings(value)
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValue).setStringSet(setBuilder.build() as StringSetProto)
                        preferenceValue = valueBuilder.build() as PreferenceValue
                    }
                    is ByteArray -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        val bytes = ByteString.copyFrom(value, 0, value.size)
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValue).setBytes(bytes)
                        preferenceValue = valueBuilder.build() as PreferenceValue
                    }
                    else -> {
                        // An unsupported type stops the method before anything is written; if
                        // throwIllegalState returns, the method returns without writing output.
                        val className = value.javaClass.name
                        Checks.throwIllegalState("PreferencesSerializer does not support type: $className")
                        return
                    }
                }

                // Entries are stored under key.name, so two keys with the same name keep only the
                // value written last.
                builder.copyOnWrite()
                val map = (builder.instance as PreferenceMapProto).getMutablePreferencesMap()
                val typedMap = map as MutableMap<String, PreferenceValue>
                typedMap[name] = preferenceValue!!
            }

            val build = builder.build() as PreferenceMapProto
            val size = build.getSerializedSize(null)
            val logger: Logger = CodedOutputStream.logger
            // The buffer size is the serialized size capped at 4096. A 100-byte message gets a
            // 100-byte buffer, and a 10000-byte message gets 4096.
            val bufferSize = if (size > 4096) 4096 else size
            val outputStream = CodedOutputStream(output, bufferSize)
            build.writeTo(outputStream)
            if (outputStream.pendingBytes > 0) {
                outputStream.flush()
            }
        }
    }

    override fun nanValue(): Float {
        return Float.NaN
    }

    override fun isConscryptSocket(socket: SSLSocket): Boolean {
        return StringsKt.startsWith(socket.javaClass.name, "com.google.android.gms.org.conscrypt.", false)
    }

    override fun getDefaultDuration(): Long {
        val marker = Timing.marker
        return Timing.defaultDuration
    }

    /**
     * Walks up from the socket's runtime class to the first class whose simple name is
     * OpenSSLSocketImpl; only the simple name is compared, so any package matches. The adapter
     * wraps that class, not the socket. If the walk runs past the top of the hierarchy, superclass
     * returns null and AssertionError is thrown.
     */
    @Throws(NoSuchMethodException::class)
    override fun findOpenSslSocket(socket: SSLSocket): SocketAdapter {
        val socketClass = socket.javaClass
        var currentClass: Class<*> = socketClass
        while (currentClass.getSimpleName() != "OpenSSLSocketImpl") {
            currentClass = currentClass.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
        return OpenSslSocketAdapter(currentClass)
    }

    override fun clearState(sink: Clearable) {
        sink.clear()
    }

    /**
     * zeroLong, zeroFloat, mixFloats, scaleFloat and interpolateFloat ignore their arguments and
     * return zero for every kind.
     */
    override fun zeroLong(value: Float): Long {
        return 0L
    }

    override fun zeroFloat(): Float {
        return 0.0f
    }

    override fun mixFloats(a: Float, b: Float): Float {
        return 0.0f
    }

    override fun getNullResult(): b23? {
        return null
    }

    /**
     * Finds the nearest Activity or InputMethodService by following baseContext links, then
     * measures bounds for it and asks d for the density. Any other context type goes to
     * Checks.throwIllegalArgument, and null is returned if that call returns.
     */
    override fun createWindowInfo(context: Context, d: DisplayProvider): UiContextInfo? {
        // Unwrap to an Activity or InputMethodService; fall back to the given context otherwise
        var currentContext = context
        // The walk stops at a context that is not a wrapper, resetting to the original context; at
        // the first Activity or InputMethodService; or at a null base. An Application passed in
        // directly is a ContextWrapper, so the walk steps into its base; that base is not a
        // wrapper, so the walk resets to the Application and the Application branch below is
        // taken.
        while (true) {
            if (currentContext !is ContextWrapper) {
                currentContext = context
                break
            }
            if (currentContext is Activity || currentContext is InputMethodService) break
            val baseContext = currentContext.baseContext
            if (baseContext == null) break
            currentContext = baseContext
        }

        return when (currentContext) {
            is Activity -> {
                val sdk = Build.VERSION.SDK_INT
                // Each SDK band gets its own bounds provider: 30 and up, 29, 28, and anything
                // older.
                val provider = when {
                    sdk >= 30 -> WindowMetricsHolder.DEFAULT
                    sdk >= 29 -> WindowDisplayHolder.API_29
                    sdk >= 28 -> WindowDisplayHolder.API_28
                    else -> WindowDisplayHolder.BASE
                }
                val windowBounds = provider.currentWindowBounds(currentContext)
                val bounds = WindowBounds(windowBounds)
                val density = d.density(currentContext)
                UiContextInfo(bounds, density)
            }
            is InputMethodService, is Application -> {
                // Both the window service and the density come from the original context, not the
                // unwrapped one. getRealSize gives the full display size without subtracting
                // system decorations.
                val windowManager = context.getSystemService("window") as WindowManager
                val display = windowManager.defaultDisplay
                val point = Point()
                display.getRealSize(point)
                val bounds = Rect(0, 0, point.x, point.y)
                val density = d.density(context)
                UiContextInfo(bounds, density)
            }
            else -> {
                Checks.throwIllegalArgument("Must provide a UiContext or Application Context")
                null
            }
        }
    }

    override fun scaleFloat(value: Float, multiplier: Long): Float {
        return 0.0f
    }

    override fun neverEqual(a: Any?, b: Any?): Boolean = false

    override fun interpolateFloat(f: Float, f2: Float, l: Long): Float {
        return 0.0f
    }

    /**
     * Kind 5 never reports equality, not even for an object and itself. Kind 12 compares identity,
     * so two equal but distinct strings differ. Every other kind, including 18, uses ==, which
     * calls equals and treats two nulls as equal.
     */
    fun policyEquals(a: Any?, b: Any?): Boolean {
        return when (kind.toInt()) {
            5 -> false
            12 -> a === b
            else -> a == b
        }
    }

    /**
     * Only kinds 18, 5 and 12 get a policy name; the rest use Object's default class-name-and-hash
     * form.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            18 -> "StructuralEqualityPolicy"
            5 -> "NeverEqualPolicy"
            12 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }

    /**
     * Acts only when type is leave_ask, ask_id is present and parking_id equals the active
     * record's slotId; otherwise it returns without doing anything. It adds the ask to the
     * repository's pending set, then shows a notification only the first time this ask_id is seen.
     */
    suspend fun checkLeaveAsk(app: HuecoApp, extras: HashMap<String, String>) {
        if (extras["type"] != "leave_ask") return
        val askId = extras["ask_id"] ?: return

        val activeSession = app.sessionManager.dao.currentZone() ?: return
        val slotId = activeSession.slotId
        if (slotId != null && slotId == extras["parking_id"]) {
            val repo = app.repository
            val _repositoryState = repo.mutableState
            // This is a compare-and-set retry loop: if another writer changes the state between
            // the read and the set, the loop reads again and reapplies the change. When the stored
            // slotId is null or differs from activeSession.id, the state is replaced with a fresh
            // ParkingState, which drops asks kept for another session.
            while (true) {
                val current = _repositoryState.value
                val state = current as ParkingState
                val newState = if (state.slotId != null && state.slotId == activeSession.id) {
                    state
                } else {
                    ParkingState(slotId = activeSession.id)
                }

                // When askId is already pending, it is not added again.
                val updated = if (!newState.pendingAsks.contains(askId)) {
                    newState.copy(pendingAsks = CollectionsKt.plus(newState.pendingAsks, askId))
                } else {
                    newState
                }

                if (_repositoryState.compareAndSet(current, updated)) {
                    break
                }
            }

            // seenAsks is locked on itself. The notification is shown only when add returns true,
            // which for a set means the ask_id was not there before.
            val isNew = synchronized(repo.seenAsks) {
                repo.seenAsks.add(askId)
            }

            if (isNew) {
                val currentState = app.repository.state
                val size = (currentState.flow.value as ParkingState).pendingAsks.size

                // The count shown is the larger of the pending set's size and the pending extra. A
                // missing pending value, or one that parses to null, counts as 1. For example, 2
                // pending asks with pending=5 shows 5, and 3 pending asks with no pending extra
                // shows 3.
                val pendingStr = extras["pending"]
                var extraCount = 1
                if (pendingStr != null) {
                    val parsed = StringsKt.toIntOrNull(pendingStr)
                    if (parsed != null) {
                        extraCount = parsed
                    }
                }

                NotificationUtils.showQuestionNotification(app, maxOf(size, extraCount), false)
            }
        }
    }

    /**
     * Refreshes the incoming flag first, then acts only when an active record exists and isValid
     * returns true. When the flag is false, it shows notification 4 and starts ParkedService in
     * the foreground, logging instead of failing if the system throws IllegalStateException. When
     * the flag is true, it posts a parked notification built from the record and its linked slot's
     * parkingId, which is null if fetchSlot returns nothing.
     */
    suspend fun handleParkingState(app: HuecoApp) {
        val isIncoming = app.parkingController.refreshIncoming()
        val activeSession = app.sessionManager.dao.currentZone() ?: return

        if (activeSession.isValid()) {
            if (!isIncoming) {
                NotificationUtils.notify(app, 4, NotificationUtils.buildParkedNotification(app, activeSession, null))
                val notificationId = ParkedService.NOTIFICATION_ID
                val intent = Intent(app, ParkedService::class.java)
                try {
                    app.startForegroundService(intent)
                } catch (e: IllegalStateException) {
                    Log.w("HuecoParked", "Could not start: ${e.message}")
                }
            } else {
                val notificationId = ParkedService.NOTIFICATION_ID
                Errors.prepare(app)

                val linkedSlot = activeSession.linkedSlotId
                val session = app.sessionManager.dao.vehicle(linkedSlot)

                val sessionParkingId = session?.parkingId
                NotificationUtils.notify(app, 4, NotificationUtils.buildParkedNotification(app, activeSession, sessionParkingId))
            }
        }
    }
}
