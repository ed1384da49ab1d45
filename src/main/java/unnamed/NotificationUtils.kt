package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

object NotificationUtils {
    /**
     * Runs block within timeout's limit for the call waiting on timeout.uCont: gives the result,
     * or COROUTINE_SUSPENDED and resumes uCont later.
     */
    fun runWithTimeout(timeout: TimeoutCoroutine, block: suspend CoroutineScope.() -> Any?): Any? {
        val timed: suspend () -> Any? = { withTimeout(timeout.timeMillis, block) }
        return timed.startCoroutineUninterceptedOrReturn(timeout.uCont)
    }

    /** The ongoing parked-car notification on the "aparcado" channel. */
    fun buildParkedNotification(context: android.content.Context, zone: ParkingZone?, label: String?): android.app.Notification {
        val builder = NotificationBuilder(context, "aparcado")
        builder.notification.icon = app.hueco.demo.R.drawable.ic_stat_hueco
        builder.title = NotificationBuilder.asText("Coche aparcado")
        builder.text = NotificationBuilder.asText(label ?: "Tu hueco está compartido")
        builder.setFlag(android.app.Notification.FLAG_ONGOING_EVENT, zone != null)
        return builder.build()
    }

    fun notify(context: android.content.Context, id: Int, notification: android.app.Notification) {
        NotificationHelper(context).notify(id, notification)
    }

    /** Notification 3 on the "te_vas_pronto" channel: how many drivers ask if the spot frees soon. */
    fun showQuestionNotification(context: android.content.Context, count: Int, alertOnce: Boolean) {
        val builder = NotificationBuilder(context, "te_vas_pronto")
        builder.notification.icon = app.hueco.demo.R.drawable.ic_stat_hueco
        builder.title = NotificationBuilder.asText("¿Te vas pronto?")
        builder.text = NotificationBuilder.asText(if (count > 1) "$count conductores preguntan por tu hueco" else "Un conductor pregunta por tu hueco")
        builder.priority = 1
        builder.setFlag(android.app.Notification.FLAG_AUTO_CANCEL, true)
        builder.setFlag(android.app.Notification.FLAG_ONLY_ALERT_ONCE, alertOnce)
        notify(context, 3, builder.build())
    }
}
