/*
 * Maps each AskLevel to its card title. LEFT has no case of its own and reaches the default
 * branch.
 */
package unnamed;

/** Title for each answer level. */
public final class AskLabels {
    public static String labelFor(AskLevel level) {
        switch (level) {
            case NOW:
                return "Se va ahora";
            case SOON:
                return "Se va pronto";
            case LATER:
                return "Se va m\u00e1s tarde";
            default:
                return "Ya se ha ido";
        }
    }
}
