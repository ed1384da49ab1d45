/*
 * Foreground service that stays up while a car is parked. Each start command promotes it to the
 * foreground under notification id 2 and launches one polling job in its own scope. checkQuestions
 * loops, refreshing the id 2 notification with the current zone and vehicle label and asking the
 * repository for questions. It calls stopSelf once the stored zone is missing or inactive.
 */
package app.hueco.community

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.hueco.HuecoApp
import unnamed.HuecoTask
import unnamed.NotificationUtils
import unnamed.ParkingZone
import unnamed.VehicleEntry
import unnamed.LaunchedJob
import unnamed.SupervisorJobFactory
import unnamed.ky0
import unnamed.DefaultDispatcherHolder
import unnamed.ServiceCompat
import unnamed.wt0
import unnamed.z6
import kotlinx.coroutines.CoroutineScope

class ParkedService : Service() {
    val scope: CoroutineScope = ky0.d(z6.B(SupervisorJobFactory.d(), DefaultDispatcherHolder.a))

    private var pollJob: LaunchedJob? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = NotificationUtils.buildParkedNotification(this, null, null)
        val sdk = Build.VERSION.SDK_INT
        // Special-use foreground service type, only passed on API 34+
        val serviceType = if (sdk >= 34) ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0
        // API 34 and up passes the special-use type, API 29 to 33 passes type 0, and older
        // versions fall back to plain startForeground.
        if (sdk >= 34) {
            ServiceCompat.o(this, notification, serviceType)
        } else if (sdk >= 29) {
            ServiceCompat.n(this, notification, serviceType)
        } else {
            startForeground(2, notification)
        }

        // A new job is launched only when pollJob is null or its b() returns false; otherwise the
        // existing job is kept across repeated start commands.
        if (pollJob == null || pollJob?.b() == false) {
            pollJob = wt0.y(scope, null, HuecoTask(this, null, 9), 3)
        }
        return START_STICKY
    }

    override fun onDestroy() {
        ky0.t(scope, null)
        super.onDestroy()
    }

    suspend fun checkQuestions() {
        val app = this.getApplication() as HuecoApp
        while (true) {
            val myZone: ParkingZone? = app.sessionManager.dao.currentZone()
            if (myZone == null || !myZone.isActive()) {
                stopSelf()
                return
            }
            val vehicle: VehicleEntry? = app.sessionManager.dao.vehicle(myZone.vehicleId)
            val notification = NotificationUtils.buildParkedNotification(this, myZone, vehicle?.label)
            NotificationUtils.notify(this, 2, notification)
            try {
                val count = app.repository.fetchQuestions(myZone)
                // The notification shows the question count held in questionStore, not the count
                // returned by fetchQuestions.
                if (count > 0) {
                    NotificationUtils.showQuestionNotification(
                        this,
                        app.repository.questionStore.state.value.questions.size,
                        false
                    )
                }
            } catch (e: Exception) {
                // A failed fetch is only logged, and the loop goes on to its next pass.
                Log.w("HuecoParked", "Could not check for questions: " + e.message)
            }
            wt0.m(30000L)
        }
    }

    companion object {
        val NOTIFICATION_ID = 0
    }
}
