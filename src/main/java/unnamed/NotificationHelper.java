/*
 * Looks up the system notification service once, in the constructor. notify and cancel hand their
 * id straight to it, so a second notify with the same id replaces the notification on screen.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** Posts and cancels the app's notifications by id. */
public final class NotificationHelper {
    private final NotificationManager manager;

    public NotificationHelper(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }

    public void cancel(int id) {
        manager.cancel(id);
    }
}
