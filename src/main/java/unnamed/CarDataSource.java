package unnamed;

/** Reads values of the UI tree. */
public final class CarDataSource {
    private CarDataSource() {
    }

    public static Object read(LocalConsumer consumer, LocalKey key) {
        return consumer.currentValueOf(key);
    }
}
