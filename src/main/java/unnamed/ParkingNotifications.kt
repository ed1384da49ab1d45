package unnamed

import android.content.Context

/** Shows the question notification with a count of pending asks. */
object ParkingNotifications {
    fun show(context: Context, count: Int, alertOnce: Boolean) {
        NotificationUtils.showQuestionNotification(context, count, alertOnce)
    }
}
