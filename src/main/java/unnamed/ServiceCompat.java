package unnamed;

import android.app.Notification;
import android.app.Service;

/** Starts a service in the foreground under notification id 2 with a service type (API 34 / API 29 forms). */
public final class ServiceCompat {
    public static void o(Service service, Notification notification, int type) {
        service.startForeground(2, notification, type);
    }

    public static void n(Service service, Notification notification, int type) {
        service.startForeground(2, notification, type);
    }
}
