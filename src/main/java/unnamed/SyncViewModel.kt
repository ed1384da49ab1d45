package unnamed

import app.hueco.HuecoApp
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the map screen's data side: the app it works on, the messages it sends to the screen,
 * the current search settings, a pending value and the point the camera moves to once.
 */
class SyncViewModel(@JvmField val app: HuecoApp) {
    @JvmField
    val mockChannel = MessageChannel()

    /** The store and dispatcher that storage clears run on. */
    val appComponents: CoroutineScopeHolder get() = app.sessionManager

    val pendingState = MutableStateFlow<Any?>(null)

    val settingsState = MutableStateFlow(SettingsSnapshot())

    @JvmField
    var startPoint: GeoPoint? = null
}

/** How far around the user spots are generated, and at most how many per refresh. */
data class SettingsSnapshot(val searchRadiusMeters: Int = 200, val maxParkings: Int = 20)

/** The streets around the user, as polylines, and the user's position. */
data class SpotInfo(val routes: List<List<GeoPoint>>, val position: UserPosition)
