package unnamed

/** A parking dialog session, released when the dialog ends. */
interface ParkingSession {
    fun release()
}

/** How a parking dialog may take user input. */
enum class InteractionMode { Default, UserInput, PreventUserInput }

/** Runs a parking dialog. */
interface ParkingDialogHandler {
    suspend fun handleInput()
}
