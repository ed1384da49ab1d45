/*
 * Adds nearby parking spots through the app's ticket controller using the current host settings,
 * then reports the outcome as a text message on the host's mock channel.
 */
package unnamed

/**
 * Con [mode] 0 añade huecos alrededor de [location] y emite un texto según cuántos se añadieron;
 * con otro valor solo los añade si el controlador indica que no hay huecos, y emite un aviso de demo.
 */
internal class ParkingSpotsRefresher(
    private val host: SyncViewModel,
    private val zones: List<List<GeoPoint>>,
    private val location: UserPosition,
    private val mode: Byte,
) {
    /** Ejecuta el refresh según [mode]. */
    suspend fun refresh() {

        when (mode) {
            0.toByte() -> {
                // Search radius and cap are read fresh from settings on every call.
                val settings = host.settingsState.value
                val store = host.app.ticketController
                val added = store.countNearbyParkings(
                    zones,
                    userLocation = GeoPoint(location.latitude, location.longitude),
                    searchRadius = settings.searchRadiusMeters,
                    requestedCount = settings.maxParkings,
                )
                // The message depends on the returned count, so 3 gives "3 huecos añadidos".
                val text = when (added) {
                    0 -> "No caben más huecos en esta zona"
                    1 -> "1 hueco añadido"
                    else -> "$added huecos añadidos"
                }
                host.mockChannel.emit(TextMessage(text))
            }

            else -> {
                val app = host.app
                // When the controller already has parkings, this branch returns without adding
                // anything or emitting a message.
                if (!app.ticketController.hasNoParkings()) {
                    return
                }

                val settings = host.settingsState.value
                // The count returned here is not used, and the demo notice is emitted however many
                // spots were added.
                app.ticketController.countNearbyParkings(
                    zones,
                    userLocation = GeoPoint(location.latitude, location.longitude),
                    searchRadius = settings.searchRadiusMeters,
                    requestedCount = settings.maxParkings,
                )
                host.mockChannel.emit(
                    TextMessage("Demo: huecos simulados en las calles de alrededor"),
                )
            }
        }
    }
}
