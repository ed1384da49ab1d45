package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import app.hueco.data.DemoPushReceiver;

/** Opens connections to the app's database files (":memory:" opens an in-memory database) and makes the demo's alarm intents. */
public class AlarmHelper {
    public final Context context;

    public AlarmHelper(Context context) {
        this.context = context;
    }

    public Statement prepare(String fileName) {
        if (":memory:".equals(fileName)) {
            return new Statement(SQLiteDatabase.create(null));
        }
        return new Statement(SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(fileName), null));
    }

    public AlarmManager getAlarmManager() {
        return context.getSystemService(AlarmManager.class);
    }

    /**
     * Sets an alarm at triggerAt (wall clock). canScheduleExactAlarms exists from API 31, where an
     * inexact alarm is used if exact ones are not allowed; older versions always set an exact alarm.
     */
    public void setAlarm(long triggerAt, PendingIntent operation) {
        AlarmManager alarms = getAlarmManager();
        if (android.os.Build.VERSION.SDK_INT >= 31 && !alarms.canScheduleExactAlarms()) {
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation);
        } else {
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation);
        }
    }

    /** A broadcast to DemoPushReceiver carrying data as string extras; a newer one replaces the pending one. */
    public PendingIntent pendingIntentFor(Map<String, String> data) {
        Intent intent = new Intent(context, DemoPushReceiver.class);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** The alarm broadcast of this kind; EXPIRY has pendingIntentFor's request code 0, so it cancels the demo's leave-ask alarm. */
    public PendingIntent pendingIntent(MeterAlarmKind kind) {
        return PendingIntent.getBroadcast(context, kind.ordinal(), new Intent(context, DemoPushReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
