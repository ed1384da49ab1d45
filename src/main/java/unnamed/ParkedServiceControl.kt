/*
 * The explicit intent reaches ParkedService alone, and stopping it while it isn't running does
 * nothing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import app.hueco.community.ParkedService

/** Stops the parked-car foreground service. */
object ParkedServiceControl {
    fun stop(context: Context) {
        context.stopService(Intent(context, ParkedService::class.java))
    }
}
