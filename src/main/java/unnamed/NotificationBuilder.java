/*
 * Gathers a notification's content in public fields and turns it into a platform notification on
 * the given channel. Callers put the icon on the inner notification, fill in the texts, category,
 * priority and intent, set flag bits through setFlag, and then call build.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/** Collects a notification's fields and builds it on a channel. */
public final class NotificationBuilder {
    private final Context context;
    private final String channelId;
    public final Notification notification = new Notification();
    public CharSequence title;
    public CharSequence text;
    public String category;
    public int priority;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp is taken when the builder is made, and build passes it on unchanged.
        notification.when = System.currentTimeMillis();
    }

    /** Limits text to 5120 characters. */
    public static CharSequence asText(CharSequence text) {
        // A 6000-character text comes back as its first 5120 characters, and null passes through.
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public void setFlag(int flag, boolean value) {
        if (value) {
            notification.flags |= flag;
        } else {
            notification.flags &= ~flag;
        }
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setContentTitle(title)
            .setContentText(text)
            .setCategory(category)
            .setPriority(priority)
            .setContentIntent(contentIntent)
            .setWhen(notification.when);
        Notification built = builder.build();
        // OR-ing keeps whatever flags the platform builder already set and adds the ones stored by
        // setFlag.
        built.flags |= notification.flags;
        return built;
    }
}
