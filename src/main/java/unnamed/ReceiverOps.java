/*
 * Static setter that writes an int straight into a PropertyReceiver's public field.
 */
package unnamed;

/** Writes to property receivers. */
public final class ReceiverOps {
    private ReceiverOps() {
    }

    public static void setValue(PropertyReceiver receiver, int value) {
        receiver.value = value;
    }
}
