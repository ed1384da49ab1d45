package unnamed

import app.hueco.HuecoApp

/** The sign-in session, under the name account actions use. */
val HuecoApp.preferences: SessionManager get() = parkingManager.sessionManager

/** The parking manager, under the name the spot refresh uses. */
val HuecoApp.ticketController: DemoParkingManager get() = parkingController

/** Ends the open parking, as the notification's leave action asks. */
suspend fun HuecoApp.leave(): ParkingZone? = resetParkingState()

/** Where the user's answers to leave asks go. */
fun HuecoApp.answerManager(): ParkingViewModel = repository
