package unnamed;

/** Reads values of the UI tree. */
public final class CarDataSource {
    private CarDataSource() {
    }

    public static Object read(LocalConsumer consumer, LocalKey key) {
        return consumer.currentValueOf(key);
    }

    public static int checkPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** The car icon, built once. */
    public static PathImageVector carIcon() {
        return b23.w();
    }

    /** The state of an active job without nodes. */
    public static final EmptyState emptyActive = new EmptyState(true);
}
