package unnamed

import app.hueco.data.HuecoDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The parking store and the dispatcher its work runs on. */
class CoroutineScopeHolder(val database: HuecoDatabase) {
    val dispatcher: CoroutineContext = Dispatchers.IO

    val dao: Geometry
        get() = database.parkingDao()
}
