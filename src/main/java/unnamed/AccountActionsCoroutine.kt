/*
 * Runs one account action picked by a byte code against the sync view model's app, then reports
 * the outcome as a Spanish UiMessage on the view model's mockChannel. Each action is a private
 * suspend method, and storage clears run through withContext on a dispatcher taken from the app's
 * components or its ticket controller.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import app.hueco.alarm.MeterAlarmReceiver
import app.hueco.community.ParkedService
import kotlinx.coroutines.withContext

class AccountActionsCoroutine(
    private val holder: SyncViewModel,
    private val actionType: Byte
) {
    suspend fun run() {
        // Codes 0 to 3 pick a named action; any other byte, including negative ones, signs out.
        when (actionType.toInt()) {
            0 -> deleteAccount()
            1 -> deleteData()
            2 -> releaseSpot()
            3 -> restartDemo()
            else -> signOut()
        }
    }

    private suspend fun deleteAccount() {
        val channel = holder.mockChannel
        val app = holder.app
        try {
            app.repository.getOrCreateSlot()
            app.preferences.deleteAccount()
            channel.send(UiMessage("Cuenta borrada"))
        } catch (e: AuthException) {
            channel.send(UiMessage(e.message ?: "No se ha podido borrar la cuenta"))
        }
    }

    private suspend fun deleteData() {
        val app = holder.app
        app.resetParkingState()
        val components = holder.appComponents
        val dispatcher = components.dispatcher
        withContext(dispatcher, StorageClearTask(components, null, 1))
        holder.pendingState.value = null
        holder.mockChannel.send(UiMessage("Datos borrados"))
    }

    private suspend fun releaseSpot() {
        val app = holder.app
        val result = app.resetParkingState()
        // A null result from resetParkingState sends no message.
        if (result != null) {
            holder.mockChannel.send(UiMessage("Hueco liberado. Gracias por avisar"))
        }
    }

    private suspend fun restartDemo() {
        val app = holder.app
        val ticketController = app.sessionManager
        withContext(ticketController.dispatcher, StorageClearTask(ticketController, null, 0))
        val alarmManager = app.getSystemService(android.app.AlarmManager::class.java)
        val intent = Intent(app, MeterAlarmReceiver::class.java)
            .putExtra("expires_at", 0L)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Cancelling only matches an alarm set with the same request code 1 and an equivalent
        // intent to MeterAlarmReceiver; extras such as expires_at are ignored when intents are
        // matched.
        val pendingIntent = PendingIntent.getBroadcast(
            app, 1, intent, flags
        )
        alarmManager.cancel(pendingIntent)
        val notificationHelper = NotificationHelper(app)
        notificationHelper.cancel(1)
        app.repository.clear()
        holder.pendingState.value = null
        ParkedServiceControl.stop(app)
        // Together with the cancel above, notification ids 1, 4 and 3 are cleared once the parked
        // service has been stopped.
        val notifications = NotificationHelper(app)
        notifications.cancel(4)
        notifications.cancel(3)
        holder.mockChannel.send(UiMessage("Demo reiniciada: se generará de nuevo donde estés"))
    }

    private suspend fun signOut() {
        val app = holder.app
        app.repository.getOrCreateSlot()
        app.preferences.signOut()
        holder.mockChannel.send(UiMessage("Sesión cerrada"))
    }
}
