package unnamed

import app.hueco.HuecoApp
import app.hueco.data.HuecoDatabase
import app.hueco.data.HuecoDatabase_Impl

/**
 * Builds the app-wide component for one index: 0 the opened database (read once, by 1), 1 session holder, 2 and 6 the parking
 * manager (6 reuses 2's instance), 3 database opener, 4 sign-in session, 5 community repository,
 * 7 parking view model.
 */
class AppComponentFactory(private val app: HuecoApp, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> HuecoDatabase_Impl().open(app, "hueco.db", HuecoDatabase.MIGRATION_1_2, HuecoDatabase.MIGRATION_2_3)
        1 -> CoroutineScopeHolder(AppComponentFactory(app, 0)() as HuecoDatabase)
        2 -> DemoParkingManager(
            app.sessionManager.database,
            app.sessionManager,
            app.scope,
            AppComponentFactory(app, 3)() as AlarmHelper,
            AppComponentFactory(app, 4)() as SessionManager,
        )
        3 -> AlarmHelper(app)
        4 -> SessionManager(app)
        5 -> CommunityRepository(app)
        6 -> app.parkingController
        7 -> ParkingViewModel(app)
        else -> throw IllegalArgumentException("index $index")
    }
}
