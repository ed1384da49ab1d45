package unnamed;

/** Throws common exceptions. */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws the exception of a failed kotlin.Result; any other value passes. */
    public static void rethrowFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Gets the notification service ready before a notification is posted. */
    public static android.app.NotificationManager prepare(android.content.Context context) {
        return (android.app.NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    }
}
