/*
 * Application subclass that initializes MapLibre and registers three notification channels on
 * startup. It also holds app-wide components, each built lazily from AppComponentFactory by index
 * and read through getters that cast to a fixed type. resetParkingState ends an active parking
 * session: it cancels the EXPIRY alarm and clears the stored zone. Only if a zone came back does
 * it also free the spot for other drivers, cancel the meter broadcast, clear the repository, stop
 * ParkedService and cancel notifications.
 */
package app.hueco

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import app.hueco.alarm.MeterAlarmReceiver
import org.maplibre.android.MapLibre
import kotlinx.coroutines.withContext
import unnamed.AppComponentFactory
import unnamed.Coordinates
import unnamed.ClearZoneBlock
import unnamed.CommunityRepository
import unnamed.CoroutineScopeHolder
import unnamed.DemoParkingManager
import unnamed.MeterAlarmKind
import unnamed.NotificationHelper
import unnamed.ParkedServiceControl
import unnamed.ParkingViewModel
import unnamed.ParkingZone
import unnamed.findNearestStop
import unnamed.SupervisorJobFactory
import unnamed.ContextRunner
import unnamed.ky0
import unnamed.DefaultDispatcherHolder
import unnamed.LazyProvider
import unnamed.z6
import kotlinx.coroutines.CoroutineScope

class HuecoApp : Application() {
    @JvmField val scope: CoroutineScope = ky0.d(z6.B(SupervisorJobFactory.d(), DefaultDispatcherHolder.a))

    /**
     * Each LazyProvider wraps the factory for one index, and the getters below cast its value to a fixed
     * type, so the type produced for an index must match the getter's cast or the read throws
     * ClassCastException.
     */
    private val databaseLazy = LazyProvider(AppComponentFactory(this, 0))

    private val sessionManagerLazy = LazyProvider(AppComponentFactory(this, 1))

    private val parkingControllerLazy = LazyProvider(AppComponentFactory(this, 2))

    private val alarmHelperLazy = LazyProvider(AppComponentFactory(this, 3))

    private val signInSessionLazy = LazyProvider(AppComponentFactory(this, 4))

    private val communityRepositoryLazy = LazyProvider(AppComponentFactory(this, 5))

    private val parkingManagerLazy = LazyProvider(AppComponentFactory(this, 6))

    private val repositoryLazy = LazyProvider(AppComponentFactory(this, 7))

    val communityRepository: CommunityRepository
        get() = communityRepositoryLazy.getValue() as CommunityRepository

    val parkingManager: DemoParkingManager
        get() = parkingManagerLazy.getValue() as DemoParkingManager

    /**
     * Reads index 2, while parkingManager reads index 6, although both are cast to
     * DemoParkingManager.
     */
    val parkingController: DemoParkingManager
        get() = parkingControllerLazy.getValue() as DemoParkingManager

    val repository: ParkingViewModel
        get() = repositoryLazy.getValue() as ParkingViewModel

    val sessionManager: CoroutineScopeHolder
        get() = sessionManagerLazy.getValue() as CoroutineScopeHolder

    suspend fun resetParkingState(): ParkingZone? {
        val manager = parkingManager
        val scheduler = manager.alarmScheduler
        (scheduler.alarmManager as AlarmManager).cancel(scheduler.pendingIntent(MeterAlarmKind.EXPIRY))
        val session = manager.sessionManager
        // If ContextRunner.U yields null the method returns here, leaving the meter broadcast,
        // notifications, repository and ParkedService untouched; only the EXPIRY alarm above has
        // been cancelled by then.
        val zone = ContextRunner.U(session.dispatcher, ClearZoneBlock(session, null)) as ParkingZone? ?: return null
        // The spot the user leaves is free again for other drivers.
        withContext(session.dispatcher) { manager.findNearestStop(Coordinates(zone.latitude, zone.longitude)) }
        val alarmManager = getSystemService(AlarmManager::class.java)
        val broadcast = PendingIntent.getBroadcast(
            this,
            1,
            Intent(this, MeterAlarmReceiver::class.java).putExtra("expires_at", 0L),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager.cancel(broadcast)
        // Id 1 is cancelled here, ids 4 and 3 below; ParkedService posts its own notification
        // under id 2.
        NotificationHelper(this).cancel(1)
        repository.clear()
        ParkedServiceControl.stop(this)
        val notificationHelper = NotificationHelper(this)
        notificationHelper.cancel(4)
        notificationHelper.cancel(3)
        return zone
    }

    override fun onCreate() {
        super.onCreate()
        MapLibre.getInstance(this)

        // This runs on every start; creating a channel whose id already exists keeps the user's
        // settings and only updates name and description, and these ids must match the ones used
        // when notifications are posted.
        val notificationManager = getSystemService(NotificationManager::class.java)
        val channel = NotificationChannel(
            "zona_azul",
            "Zona azul",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.setDescription("Aviso antes de que caduque el tique de zona azul")
        notificationManager.createNotificationChannel(channel)

        val channelAparcado = NotificationChannel(
            "aparcado",
            "Coche aparcado",
            NotificationManager.IMPORTANCE_LOW
        )
        channelAparcado.setDescription("Mientras tu coche está aparcado y compartido")
        // The ongoing parked-car channel shows no launcher badge.
        channelAparcado.setShowBadge(false)
        notificationManager.createNotificationChannel(channelAparcado)

        val channelPregunta = NotificationChannel(
            "te_vas_pronto",
            "¿Te vas pronto?",
            NotificationManager.IMPORTANCE_HIGH
        )
        channelPregunta.setDescription("Cuando otro conductor pregunta si vas a dejar tu hueco")
        notificationManager.createNotificationChannel(channelPregunta)
    }
}
