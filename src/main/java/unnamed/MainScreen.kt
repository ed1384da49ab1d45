/*
 * The app's root screen, composed by PlaceholderDrawer.draw. MainScreen is remembered once per
 * composition: it follows the user's position (the GPS through LocationManager, or the map's centre
 * with the simulated location setting), loads the parking state through ParkingStateLoader, starts
 * the spot sync on the first position and runs the screens' actions in its own scope. drawMain shows
 * the searching or location-error content until a position comes, then the map screen with its
 * sheets, or the history, settings or performance screen.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.RectF
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.hueco.HuecoApp
import app.hueco.alarm.MeterAlarmReceiver
import app.hueco.community.ParkedService
import app.hueco.community.ParkingActionReceiver
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng

/**
 * drawMain remembers it in the composition's slots. onRemembered starts its work, and onForgotten
 * stops the GPS updates and cancels scope, which ends every coroutine launched here. It is also
 * the LocationListener registered with LocationManager.
 */
class MainScreen(val activity: Activity) : RememberObserver, LocationListener {
    val app = activity.application as HuecoApp
    val vm: SyncViewModel = app.communityRepository
    private val manager get() = app.parkingManager
    /**
     * SupervisorJob keeps one failed child, such as a nameSpots launch, from cancelling its
     * siblings, such as the 30-second reload loop.
     */
    private val scope = CoroutineScope(SupervisorJob() + EffectSlot.MAIN)
    /**
     * mapView reads this provider's first client as the map view, and setPosition writes its last
     * position.
     */
    private val provider = ActivityScope.of(activity).locationProvider
    /**
     * readSettings reads this file, and toggleSimulated rewrites it whole.
     */
    private val settingsFile = File(activity.filesDir, "datastore/settings.preferences_pb")
    private val simulatedKey = PreferenceKey("simulated_location")

    /** The screen shown: the MenuItemAction kind of its title (15 map, 1 history, 14 settings, 21 performance). */
    val screen = StateHolder(15)
    /**
     * Stays null until the first accepted fix. drawMain shows the searching or error content while
     * it is null.
     */
    val position = StateHolder<UserPosition?>(null)
    /**
     * Metres of the latest fix, or 0 for a simulated position. openConfirm copies it into the
     * draft.
     */
    var accuracy = 0f
    val locationError = StateHolder(false)
    val state = StateHolder<ParkingStateResult?>(null)
    /**
     * The spot whose sheet is open. reload swaps it for the entry with the same id in the new
     * result.
     */
    val selected = StateHolder<VehicleStatus?>(null)
    val ask = StateHolder<AskState>(AskState.IDLE)
    val details = StateHolder(false)
    val confirm = StateHolder<SpotConfirmation?>(null)
    val follow = StateHolder(false)
    val loading = StateHolder(false)
    val simulated = StateHolder(false)
    val clearDialog = StateHolder(false)
    val signedIn = StateHolder(false)
    /** The map layers' last update: feature count, compute ms, render ms. */
    val layerStats = StateHolder<List<Any?>>(emptyList())
    val history = StateHolder<List<ParkingZone>>(emptyList())
    val totals = StateHolder<ParkingStats?>(null)
    /**
     * Street lines taken from streets() and sent with the start-up sync request.
     */
    private var routes: List<List<GeoPoint>> = emptyList()
    /**
     * The map camera that show saves, so the map can be restored when the user returns to it.
     */
    private var camera: CameraPosition? = null
    /**
     * Set once the start-up sync has launched. account(3) clears it so that the sync runs again.
     */
    private var synced = false

    override fun onRemembered() {
        scope.launch { StartedCollectLambda(activity as LifecycleOwner, vm, 0).invoke() }
        // simulated is read before startLocation, which branches on it. A missing file or key
        // gives false.
        simulated.value = (readSettings()?.get(simulatedKey) as Boolean?) == true
        signedIn.value = manager.sessionManager.isSignedIn()
        startLocation()
        scope.launch { app.repository.state.flow.collect { reload() } }
        // delay is the suspension point, so cancelling scope ends this 30-second loop.
        scope.launch { while (true) { reload(); delay(30_000L) } }
    }

    override fun onForgotten() {
        // The listener is removed before scope is cancelled, so no later fix reaches setPosition.
        activity.getSystemService(LocationManager::class.java).removeUpdates(this)
        scope.cancel()
    }

    // ---- position ----

    /** GPS fixes from LocationManager, or with the simulated location the map's centre. */
    fun startLocation() {
        val locations = activity.getSystemService(LocationManager::class.java)
        // Each call starts with no registration, so switching to the simulated location stops the
        // GPS updates.
        locations.removeUpdates(this)
        if (simulated.value) {
            locationError.value = false
            // Uses the camera centre as the position, or the default camera target when the map
            // has no camera yet.
            mapView()?.map?.camera?.let { setPosition(UserPosition(it.target.latitude, it.target.longitude), 0f) }
                ?: setPosition(MapScreenKt.defaultCameraPosition.target.let { UserPosition(it.latitude, it.longitude) }, 0f)
            return
        }
        // Without fine-location permission it requests it and flags the error. The retry button of
        // LocationErrorContent calls startLocation again.
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
            locationError.value = true
            return
        }
        // A disabled location service also shows the error. Otherwise GPS updates arrive every
        // 1000 ms, with no minimum distance, on the main looper.
        locationError.value = !locations.isLocationEnabled
        if (!locationError.value) locations.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper())
    }

    /** The first fix counts once it is 30 m or better; later ones all do. */
    override fun onLocationChanged(location: Location) {
        // While position is null, a fix with no accuracy is also dropped. For example, 45 m is
        // ignored, while 30 m or 12 m is accepted.
        if (position.value == null && (!location.hasAccuracy() || location.accuracy > 30f)) return
        setPosition(UserPosition(location.latitude, location.longitude), location.accuracy)
    }

    /**
     * Shared by GPS fixes, simulated camera moves and account(3). It stores the fix, follows it
     * with the camera when asked, starts the sync once and reloads.
     */
    private fun setPosition(at: UserPosition, accuracy: Float) {
        this.accuracy = accuracy
        provider.last = at
        position.value = at
        // A simulated position is the camera's centre already.
        if (follow.value && !simulated.value) moveCamera(at.latitude, at.longitude, null)
        // synced is set before the launch, so fixes that arrive while the sync runs do not start a
        // second one.
        if (!synced) {
            synced = true
            scope.launch { sync(at) }
        }
        scope.launch { reload() }
    }

    /** The camera of the simulated location moved: its centre is the position. */
    fun cameraMoved(camera: CameraPosition) {
        // Ignored unless the location is simulated, so camera moves never overwrite GPS positions.
        if (simulated.value) setPosition(UserPosition(camera.target.latitude, camera.target.longitude), 0f)
    }

    // ---- map ----

    private fun mapView() = provider.clients.firstOrNull() as org.maplibre.android.maps.MapView?

    fun moveCamera(lat: Double, lng: Double, zoom: Double?) {
        // Does nothing while there is no map view.
        val map = mapView()?.map ?: return
        // Keeps the tilt, bearing and padding of the current camera, or of the default camera when
        // there is none. A null zoom keeps the current zoom.
        val camera = map.camera ?: MapScreenKt.defaultCameraPosition
        map.camera = CameraPosition(LatLng(lat, lng), zoom ?: camera.zoom, camera.tilt, camera.bearing, camera.padding)
        // Raises the camera idle event itself after the jump.
        map.cameraEvents.onCameraIdle()
    }

    /** The streets of the road classes the map shows around the camera, with their names. */
    private fun roads(): List<Pair<String?, List<GeoPoint>>> {
        val view = mapView() ?: return emptyList()
        // Queries the whole view rectangle, so only streets drawn on screen count.
        return view.map.queryRenderedFeatures(RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()))
            .filter { it.getStringProperty("class") in MapScreenKt.roadClasses }
            .map { feature -> feature.getStringProperty("name") to (feature.geometry() as org.maplibre.geojson.LineString).coordinates().map { GeoPoint(it.latitude(), it.longitude()) } }
    }

    /**
     * Drops the names; sync and generateHere use these lines as routes.
     */
    private fun streets() = roads().map { it.second }

    /** Names the spots that have no address after the street the map shows within 30 m of them. */
    fun nameSpots(spots: List<VehicleStatus>) = scope.launch {
        // Streets without a name cannot name a spot, so they are left out.
        val roads = roads().filter { it.first != null }
        val dao = app.sessionManager.dao
        for (spot in spots) {
            val e = spot.entry
            // A flat local projection around the spot. A degree of latitude counts as 111,320 m
            // and a degree of longitude as that times cos(latitude), for example about 78,700 m at
            // 45°.
            val metresPerLng = Math.cos(Math.toRadians(e.latitude)) * 111_320.0
            // Metres from the spot to a street: the nearest of its segments.
            val distance = { line: List<GeoPoint> ->
                line.zipWithNext().minOf { (a, b) ->
                    val ax = (a.lng - e.longitude) * metresPerLng; val ay = (a.lat - e.latitude) * 111_320.0
                    val bx = (b.lng - e.longitude) * metresPerLng; val by = (b.lat - e.latitude) * 111_320.0
                    // t is the fraction along segment a–b of the point closest to the spot at the
                    // origin. It is clamped to 0..1, so beyond either end the endpoint counts. The
                    // 1e-9 floor avoids dividing by zero when a and b coincide.
                    val t = (-(ax * (bx - ax) + ay * (by - ay)) / Math.max((bx - ax) * (bx - ax) + (by - ay) * (by - ay), 1e-9)).coerceIn(0.0, 1.0)
                    // For example, a = (-10, 5) and b = (10, 5) give t = 0.5 and a distance of 5
                    // m.
                    Math.hypot(ax + t * (bx - ax), ay + t * (by - ay))
                }
            }
            // The nearest named street wins. With no named streets at all, the spot is skipped.
            val (name, metres) = roads.map { it.first to distance(it.second) }.minByOrNull { it.second } ?: continue
            // The address is written on the session dispatcher only within 30 m. For example, 25 m
            // names the spot and 31 m leaves it as it is.
            if (metres <= 30.0) withContext(app.sessionManager.dispatcher) { dao.update(e.copy(address = name)) }
        }
        // One reload after all spots makes the new names show.
        reload()
    }

    /** The start-up sync on the first position: the camera goes there, then the streets around it get their demo spots. */
    private suspend fun sync(at: UserPosition) {
        loading.value = true
        // Polls every 50 ms until the map view has a camera, because moveCamera and streets need
        // the map.
        while (mapView()?.map?.camera == null) delay(50L)
        // Zoom 16 is set before streets is read, so the features it reads are those rendered
        // around the position.
        moveCamera(at.latitude, at.longitude, 16.0)
        routes = streets()
        vm.startPoint = GeoPoint(at.latitude, at.longitude)
        kotlinx.coroutines.coroutineScope {
            val request = PostJsonRequest(vm, vm.settingsState.value, SpotInfo(routes, at), null)
            // Runs the request's suspend body with this coroutine's continuation, so sync goes on
            // only after it finishes.
            suspendCoroutineUninterceptedOrReturn<Any?> { request.invoke(this, it) }
        }
        loading.value = false
        reload()
    }

    fun generateHere() = scope.launch {
        // Does nothing before the first position.
        val at = position.value ?: return@launch
        loading.value = true
        routes = streets()
        ParkingSpotsRefresher(vm, routes, at, 0.toByte()).refresh()
        loading.value = false
        reload()
    }

    /** The spot under a tap on the map (within 48 pixels), whose sheet opens. */
    fun tapped(at: LatLng) {
        // Zoom 12 is assumed when there is no camera.
        val zoom = mapView()?.map?.camera?.zoom ?: 12.0
        // Converts 48 pixels to degrees at 360 / (512 × 2^zoom) degrees per pixel. For example,
        // zoom 16 gives about 0.000515°, roughly 57 m of latitude.
        val reach = 48 * 360.0 / (512 * Math.pow(2.0, zoom))
        // Nearest by plain degree distance, with latitude and longitude weighed alike.
        val spot = state.value?.vehicles?.map { it as VehicleStatus }?.minByOrNull { Math.hypot(it.entry.latitude - at.latitude, it.entry.longitude - at.longitude) }
        if (spot == null || Math.hypot(spot.entry.latitude - at.latitude, spot.entry.longitude - at.longitude) > reach) return
        // A spot with this status opens the details sheet. Any other spot resets ask and becomes
        // the selection for the spot sheet.
        if (spot.status == ActiveParkingStatusHolder.INSTANCE) {
            details.value = true
        } else {
            ask.value = AskState.IDLE
            selected.value = spot
        }
    }

    // ---- parking state ----

    suspend fun reload() {
        val dao = app.sessionManager.dao
        // Both database reads run together on the session manager's dispatcher.
        val (rows, zone) = withContext(app.sessionManager.dispatcher) { dao.db.run(IndexedFunction(25.toByte()), true, false) as List<*> to dao.currentZone() }
        val asks = app.repository.getOrCreateSlot().pendingAsks
        val loader = ParkingStateLoader(null)
        loader.vehicles = rows
        loader.zone = zone
        loader.userPosition = position.value
        loader.now = System.currentTimeMillis()
        // The selected spot's id, the current zone id and the pending asks go into the loader's
        // snapshot input.
        loader.snapshotInput = SnapshotInput(ZoneTriple(ZoneInfo(), selected.value?.entry?.id, ZoneFlags(false)),
            ZoneTriple(HashMap<Any, Any>(), CachedState(zone?.id, asks, null, null), null))
        // invokeSuspend is called directly, and its return is taken as the result.
        val result = loader.invokeSuspend(Unit) as ParkingStateResult
        state.value = result
        // Points the selection at the new result's entry with the same id. A spot that is no
        // longer listed becomes null, which closes its sheet.
        selected.value = selected.value?.let { old -> result.vehicles.map { it as VehicleStatus }.firstOrNull { it.entry.id == old.entry.id } }
        signedIn.value = manager.sessionManager.isSignedIn()
        // History and totals load only on the history screen. show reloads when that screen is
        // entered.
        if (screen.value == 1) {
            val sessions = withContext(app.sessionManager.dispatcher) { dao.db.run(IndexedFunction(29.toByte()), true, false) as List<ParkingZone> }
            history.value = sessions
            SpeedStatsCollector(kotlinx.coroutines.flow.FlowCollector { totals.value = it as ParkingStats }, 1.toByte()).emit(sessions)
        }
    }

    /** Another screen; back on the map, its new view gets the camera the map had. */
    fun show(kind: Int) {
        // The camera is saved before the screen changes, while the map view still exists.
        mapView()?.map?.camera?.let { camera = it }
        screen.value = kind
        scope.launch {
            reload()
            val at = camera
            // Only on return to the map, and only if a camera was saved. It waits for the new
            // view's camera, then restores the position and zoom.
            if (kind == 15 && at != null) {
                while (mapView()?.map?.camera == null) delay(50L)
                moveCamera(at.target.latitude, at.target.longitude, at.zoom)
            }
        }
    }

    // ---- asking ----

    fun askSelected() = scope.launch {
        val entry = selected.value?.entry ?: return@launch
        try {
            var result = manager.askForSpot(entry)
            ask.value = AskSent(LeaveRequest(result.askId, result.askedAt, null, null))
            // Polls once a second until an answer level arrives or the selection moves to another
            // spot or closes. The last result is shown either way.
            while (result.level == null && selected.value?.entry?.id == entry.id) {
                delay(1000L)
                result = manager.checkAnswer(result)
            }
            ask.value = AskSent(LeaveRequest(result.askId, result.askedAt, result.level, null))
        } catch (e: AuthException) {
            vm.mockChannel.send(TextMessage(e.message ?: "No se ha podido preguntar"))
        }
        // Reloads after both success and failure.
        reload()
    }

    fun signIn() = scope.launch {
        try {
            manager.sessionManager.auth.signInWithGoogle(activity)
        } catch (e: Exception) {
            vm.mockChannel.send(TextMessage(e.message ?: "No se ha podido entrar"))
        }
        reload()
    }

    /** The demo tests on a spot: 1 frees it, 2 takes it, 3 has another driver ask about the user's own parking. */
    fun demoActions(entry: VehicleEntry) = DemoActions(
        ClickCallback { scope.launch { manager.moveToNextSlot(entry.id); reload() } },
        ClickCallback { scope.launch { manager.skipSlot(entry.id); reload() } },
        ClickCallback {
            scope.launch {
                // Without a zone in the current state, the user gets a message instead of the ask.
                val zone = state.value?.place?.zone
                try {
                    if (zone != null) manager.advanceSlot(zone) else vm.mockChannel.send(TextMessage("Aparca primero para recibir preguntas"))
                } catch (e: AuthException) {
                    vm.mockChannel.send(TextMessage(e.message ?: ""))
                }
            }
        },
    )

    /** Answers the drivers asking as the notification's ANSWER and LEAVE actions do; the asks' state then reloads the screen. */
    fun answer(level: AskLevel) {
        // LEFT sends LEAVE and every other level sends ANSWER, with the level's key as the extra.
        val action = if (level == AskLevel.LEFT) "app.hueco.action.LEAVE" else "app.hueco.action.ANSWER"
        app.sendBroadcast(Intent(app, ParkingActionReceiver::class.java).setAction(action).putExtra("answer", level.key))
    }

    // ---- parking ----

    fun openConfirm() {
        // Clearing the selection keeps the spot sheet from coming back when the confirm sheet
        // closes.
        selected.value = null
        val at = position.value
        // The known spot is the nearest within 8 m. A spot with no distance counts as 9 m and is
        // never picked, so the later !! only sees spots that have a distance. For example, spots
        // at 5 m and 7 m give 5 m.
        val near = state.value?.vehicles?.map { it as VehicleStatus }?.filter { (it.distanceMeters ?: 9.0) <= 8.0 }?.minByOrNull { it.distanceMeters!! }
        val known = near?.let { NearbySpot(spotOf(it).spot, it.distanceMeters!!) }
        // With no position there is no draft, and the flag tells whether a location error is the
        // reason.
        confirm.value = SpotConfirmation(at?.let { SpotDraft(known, null, accuracy, false) }, at == null && locationError.value)
    }

    fun setDuration(minutes: Any?) {
        val draft = confirm.value?.draft ?: return
        // minutes comes untyped from ConfirmSpotSheet and is taken as an Int or null.
        confirm.value = SpotConfirmation(SpotDraft(draft.knownSpot, minutes as Int?, draft.accuracy, false), false)
    }

    /** Reports the parking, starts ParkedService and, with a blue-zone duration, sets the meter alarm 10 min before its end. */
    fun confirmParking() = scope.launch {
        val draft = confirm.value?.draft ?: return@launch
        val at = position.value ?: return@launch
        // The draft is republished with its last flag set while reportParking runs.
        confirm.value = SpotConfirmation(SpotDraft(draft.knownSpot, draft.duration, draft.accuracy, true), false)
        val zone = manager.reportParking(at.latitude, at.longitude, draft.accuracy, draft.duration).zone
        app.startForegroundService(Intent(app, ParkedService::class.java))
        if (draft.duration != null) {
            // For example, parkedAt T with 60 minutes gives T + 3,600,000 and an alarm at T +
            // 3,000,000.
            val expiresAt = zone.parkedAt + draft.duration * 60_000L
            // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a new parking
            // updates the expires_at extra instead of adding a second alarm intent.
            val alarm = PendingIntent.getBroadcast(app, 1, Intent(app, MeterAlarmReceiver::class.java).putExtra("expires_at", expiresAt),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            manager.alarmScheduler.setAlarm(expiresAt - 600_000L, alarm)
        }
        // Cleared only after the report returns. If reportParking throws, the coroutine ends with
        // the sheet still showing.
        confirm.value = null
        reload()
    }

    // ---- settings and account ----

    private fun readSettings(): PreferencesMap? =
        if (settingsFile.exists()) FileInputStream(settingsFile).use { PolicyEqualityHolder.readPreferences(it) } else null

    fun toggleSimulated() {
        // Starts from the stored map, or an empty one, so other keys survive the rewrite.
        val prefs = PreferencesMap(HashMap(readSettings()?.asMap() ?: emptyMap()), false)
        prefs.set(simulatedKey, !simulated.value)
        // Creates the datastore directory on the first write.
        settingsFile.parentFile!!.mkdirs()
        FileOutputStream(settingsFile).use { PolicyEqualityHolder.writePreferences(prefs, it) }
        // The state flips after the write, and startLocation then switches between GPS and the
        // camera centre.
        simulated.value = !simulated.value
        startLocation()
    }

    /** An AccountActionsCoroutine code: 0 delete account, 1 delete data, 2 release spot, 3 restart demo, 4 sign out. */
    fun account(code: Int) = scope.launch {
        // Closes the clear-data dialog and the details sheet before the action runs.
        clearDialog.value = false
        details.value = false
        AccountActionsCoroutine(vm, code.toByte()).run()
        // After a demo restart, clearing synced and replaying the current position reruns the
        // start-up sync there. Without a position, the next accepted fix starts it.
        if (code == 3) {
            synced = false
            position.value?.let { setPosition(it, accuracy) }
        }
        reload()
    }

    companion object {
        fun spotOf(status: VehicleStatus): SpotState {
            val entry = status.entry
            val spot = Spot(entry.id, entry.address, entry.parkCount)
            val state = status.status
            // TimedParkingStatus gives a free spot with its elapsed time. Every other status gives
            // a taken spot, with the elapsed time of an ExpiredParkingStatus or 0.
            return SpotState(spot, if (state is TimedParkingStatus) SpotFree(state.elapsedMs) else SpotTaken((state as? ExpiredParkingStatus)?.elapsedMs ?: 0L))
        }
    }
}

/**
 * Draws text, passing only the string.
 */
private fun text(c: Composer, text: String) = TextKt.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)

/**
 * String content is wrapped in ContentLambda; any other content is passed as given.
 */
private fun button(c: Composer, content: Any, onClick: () -> Unit) =
    ButtonKt.u(ClickCallback { onClick() }, null, true, null, null, null, if (content is String) ContentLambda(content, 0.toByte()) else content, c, 0, 0)

/**
 * Draws the MenuItemAction of the given kind in place.
 */
private fun menu(c: Any?, kind: Int) = MenuItemAction(kind.toByte()).invoke(c, 0)

/** A MenuItemAction kind as a button's content. */
private fun item(kind: Int) = { c: Any?, _: Any? -> menu(c, kind) }

/**
 * Opens a row node spaced 8 apart, runs body inside it, then closes it with c.p(true). body's
 * nodes become the row's children.
 */
private inline fun row(c: Composer, body: () -> Unit) {
    LayoutNode.open(c, AlignmentsAndSetters.K, "layout", AlignmentsAndSetters.H, RowMeasurePolicy(SpacedArrangement(8f, null), AlignmentsAndSetters.q), AlignmentsAndSetters.F, SizeKt.a)
    body()
    c.p(true)
}

/** The content of one branch, in a group of its own so that its nodes and slots stay apart from the others'. */
private inline fun group(c: Composer, key: Int, body: () -> Unit) {
    // W opens a group under key, and p(false) closes it without closing a node. A distinct key per
    // branch keeps switching branches from reusing another branch's slots.
    c.W(key)
    body()
    c.p(false)
}

fun drawMain(modifier: Modifier, c: Composer) {
    // Reads the composer's next remembered slot. On first composition it is EMPTY, so a new
    // MainScreen is stored with g0, and later recompositions read back the same instance.
    var remembered = c.K()
    if (remembered == ComposeDefaults.EMPTY) {
        remembered = MainScreen(c.j(PlatformLocals.localContext) as Activity)
        c.g0(remembered)
    }
    val m = remembered as MainScreen
    // The whole window: the map takes the height that the rest leaves, as a sheet over it would.
    LayoutNode.open(c, AlignmentsAndSetters.K, "layout", AlignmentsAndSetters.F, modifier.plus("fillHeight"))
    val at = m.position.value
    val parking = m.state.value
    // The order decides. A chosen history, settings or performance screen shows even without a
    // position. On the map screen the error shows only while there is no position, and searching
    // shows until both position and parking state exist.
    when {
        m.screen.value == 1 -> group(c, 1) { history(m, c) }
        m.screen.value == 14 -> group(c, 14) { settings(m, c) }
        m.screen.value == 21 -> group(c, 21) { performance(m, c) }
        at == null && m.locationError.value -> group(c, 2) {
            ParkingScreens.LocationErrorContent(ClickCallback { m.startLocation() }, ClickCallback { m.activity.finish() }, c, 0)
        }
        at == null || parking == null -> group(c, 3) { ParkingScreens.SearchingLocationContent(0, c) }
        else -> group(c, 15) { map(m, parking, c) }
    }
    // Closes the window node opened above.
    c.p(true)
}

/**
 * Draws the top bar, the map weighted to fill the height left, a control row, the parked zone's
 * info and at most one sheet.
 */
private fun map(m: MainScreen, parking: ParkingStateResult, c: Composer) {
    row(c) {
        menu(c, 15)
        // The performance button's content draws two menu items.
        button(c, { c: Any?, _: Any? -> menu(c, 20); menu(c, 21) }) { m.show(21) }
        button(c, item(1)) { m.show(1) }
        button(c, item(14)) { m.show(14) }
    }
    // The map's callbacks send taps to tapped, spots to nameSpots, camera moves to cameraMoved and
    // layer timings to layerStats for the performance screen.
    MapScreenKt.MapContent(parking, ZoomConfig(3.0, 18.0), Container { null }, Clock { m.state.value?.vehicles }, Container { m.tapped(it as LatLng) },
        Container { m.nameSpots(it as List<VehicleStatus>) }, m.follow.value, RowScopeInstance.a(1f).e(SizeKt.a), Lambda2 { camera, _ -> m.cameraMoved(camera as CameraPosition) },
        SpotClickHandler { count, compute, render -> m.layerStats.value = listOf(count, compute, render) }, Lambda2 { _, _ -> null }, c as ComposeScope, 0)
    row(c) {
        val zone = parking.place?.zone
        // Going to the parked zone stops following. Going to the user starts it, so setPosition
        // keeps moving the camera.
        if (zone != null) group(c, 34) { button(c, item(5)) { m.follow.value = false; m.moveCamera(zone.latitude, zone.longitude, null) } }
        button(c, item(6)) { m.position.value?.let { m.follow.value = true; m.moveCamera(it.latitude, it.longitude, null) } }
        button(c, item(7)) { m.generateHere() }
        // The loading item shows while sync or generateHere runs.
        if (m.loading.value) group(c, 35) { menu(c, 4) }
    }
    val place = parking.place
    if (place != null) {
        group(c, 30) {
            ParkingInfoComposable(place, parking.answer, Container { m.answer(it as AskLevel) }, parking.now,
                Clock { m.follow.value = false; m.moveCamera(place.zone.latitude, place.zone.longitude, null) }, Clock { m.account(2) })
                .invoke(object : VisibilityScope {}, c, 0)
        }
    }
    val spot = m.selected.value
    val draft = m.confirm.value
    // At most one sheet shows: a pending confirmation first, then the parking details, then the
    // selected spot.
    when {
        draft != null -> group(c, 31) {
            ParkingScreens.ConfirmSpotSheet(draft, m.signedIn.value, ValueCallback { m.setDuration(it) }, ClickCallback { m.confirmParking() },
                ClickCallback { m.startLocation(); m.openConfirm() }, ClickCallback { m.confirm.value = null }, c, 0)
        }
        m.details.value && place != null -> group(c, 32) {
            val status = parking.vehicles.map { it as VehicleStatus }.firstOrNull { it.entry.id == place.zone.spotId }
            // When the parked spot is not among the vehicles, a taken spot is built from the zone.
            // Its elapsed time is now minus parkedAt, so a parking 5 min ago gives 300,000 ms.
            val spotState = if (status != null) MainScreen.spotOf(status) else SpotState(Spot(place.zone.spotId, place.placeName, 1), SpotTaken(parking.now - place.zone.parkedAt))
            ParkingScreens.DetailsSheet(SheetContentState(spotState, AskState.IDLE, m.signedIn.value), parking.now,
                SheetExtras(place.zone.remoteParkingId != null, parking.answer?.waitingCount ?: 0), ValueCallback { m.answer(it as AskLevel) },
                ClickCallback { m.account(2) }, ClickCallback { m.details.value = false }, ClickCallback { m.details.value = false }, c, 0)
        }
        spot != null -> group(c, 33) {
            ParkingScreens.SpotSheet(MainScreen.spotOf(spot), parking.now, m.ask.value, m.signedIn.value, ClickCallback { m.askSelected() }, ClickCallback { m.signIn() },
                ClickCallback { m.openConfirm() }, ClickCallback { m.selected.value = null }, m.demoActions(spot.entry), c, 0)
        }
    }
}

/**
 * A back button of the given kind, which returns to the map, followed by the screen's title.
 */
private fun title(m: MainScreen, c: Composer, back: Int, kind: Int) = row(c) {
    button(c, item(back)) { m.show(15) }
    menu(c, kind)
}

private fun history(m: MainScreen, c: Composer) {
    title(m, c, 2, 1)
    val totals = m.totals.value
    if (totals != null) {
        group(c, 36) {
            row(c) {
                ParkingScreens.StatChip("Aparcamientos", totals.totalSpots.toString(), RowScopeInstance.a(1f), null, false, c, 0, 8)
                ParkingScreens.StatChip("Media", totals.averageMs?.let { Formats.formatDuration(it) } ?: "-", RowScopeInstance.a(1f), null, false, c, 0, 8)
            }
        }
    }
    // One now for all rows keeps their relative times consistent.
    val now = System.currentTimeMillis()
    for (zone in m.history.value) {
        // A finished parking shows its duration and an open one shows "aparcado". A blue-zone
        // limit adds its minutes.
        val end = zone.leftAt?.let { " · " + Formats.formatDuration(it - zone.parkedAt) } ?: " · aparcado"
        text(c, TimeFormats.relative(now, zone.parkedAt) + end + (zone.meterMinutes?.let { " · zona azul $it min" } ?: ""))
    }
}

private fun settings(m: MainScreen, c: Composer) {
    title(m, c, 26, 14)
    row(c) {
        menu(c, 22)
        menu(c, 25)
        // The label follows simulated. Toggling saves the setting and restarts location.
        button(c, if (m.simulated.value) "Activada" else "Desactivada") { m.toggleSimulated() }
    }
    menu(c, 24)
    row(c) {
        menu(c, 17)
        button(c, "Borrar todos los datos") { m.clearDialog.value = true }
    }
    menu(c, 23)
    // Data is deleted through account(1) only after confirming in this dialog.
    if (m.clearDialog.value) {
        group(c, 40) {
            menu(c, 18)
            menu(c, 19)
            row(c) {
                button(c, "Cancelar") { m.clearDialog.value = false }
                button(c, "Borrar") { m.account(1) }
            }
        }
    }
    row(c) {
        menu(c, 27)
        button(c, item(29)) { m.account(3) }
    }
    menu(c, 28)
    // signedIn is refreshed in onRemembered and on every reload.
    if (m.signedIn.value) {
        group(c, 41) {
            row(c) {
                button(c, "Cerrar sesión") { m.account(4) }
                button(c, "Borrar cuenta") { m.account(0) }
            }
        }
    } else {
        group(c, 42) { button(c, "Entrar con Google") { m.signIn() } }
    }
    // Shown only while the state has a parked place.
    if (m.state.value?.place != null) group(c, 43) { button(c, "Liberar mi hueco") { m.account(2) } }
    menu(c, 16)
}

private fun performance(m: MainScreen, c: Composer) {
    title(m, c, 2, 21)
    val stats = m.layerStats.value
    // Shown only once the map has reported all three values.
    if (stats.size == 3) {
        group(c, 50) {
            text(c, "Huecos en el mapa: ${stats[0]}")
            text(c, "Capas: %.1f ms · dibujo: %.1f ms".format(stats[1], stats[2]))
        }
    }
    // The compute time of the latest parking state, shown once a state exists.
    m.state.value?.let { group(c, 51) { text(c, "Estado: %.1f ms".format(it.calcMs)) } }
}
