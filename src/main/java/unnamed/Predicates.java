/* Node updates: set applies a property to the current node when inserting or when it changed. */
package unnamed;

public final class Predicates {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        Object previous = composer.rememberedValue();
        if (composer.inserting || !java.util.Objects.equals(previous, value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Ends the key hash update of a new node (nothing to do in this renderer). */
    public static void finishKeyUpdate(Composer composer) {
        b91.s(composer);
    }

    /** Whether the pointer went up in this event and nobody consumed the change. */
    public static boolean isReleased(ObservedItem change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    /** Whether the pointer is more than slop outside an element of the given size. */
    public static boolean isOutOfBounds(ObservedItem change, float slop, android.util.Size extent) {
        return change.x < -slop || change.y < -slop
                || change.x > extent.getWidth() + slop || change.y > extent.getHeight() + slop;
    }
}
