/*
 * Turns an alarm broadcast carrying an "expires_at" timestamp into a reminder notification on the
 * "zona_azul" channel. The notification shows the expiry time in the device's time format and
 * opens MainActivity when tapped.
 */
package app.hueco.alarm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.format.DateFormat;

import app.hueco.MainActivity;
import app.hueco.demo.R;

import java.util.Date;

import unnamed.CarDataSource;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;

public final class MeterAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // A missing extra gives 0, which formats as the epoch instant in the local time zone.
        long longExtra = intent.getLongExtra("expires_at", 0L);
        String time = DateFormat.getTimeFormat(context).format(new Date(longExtra));

        PendingIntent activity = PendingIntent.getActivity(context,0,
            new Intent(context,MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder notificationBuilder = new NotificationBuilder(context,"zona_azul");
        notificationBuilder.notification.icon = R.drawable.ic_stat_hueco;
        notificationBuilder.title = NotificationBuilder.asText("Tu zona azul caduca pronto");
        notificationBuilder.text = NotificationBuilder.asText("El tique vence a las "+time+".");
        notificationBuilder.category = "reminder";
        notificationBuilder.priority = 1;
        notificationBuilder.contentIntent = activity;
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL,true);

        Notification build = notificationBuilder.build();
        build.getClass();
        // From API 33 on, posting needs the POST_NOTIFICATIONS permission. Without that permission
        // nothing is posted. The fixed id 1 makes each new notification replace the previous one.
        if(Build.VERSION.SDK_INT < 33 || CarDataSource.checkPermission(context,"android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            new NotificationHelper(context).notify(1,build);
        }
    }
}
