/*
 * Turns a stored value into a label string and draws it through TextKt.b with the given composer;
 * both invoke forms draw the same text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A text label as content: fixed text (tag 0), a duration option (tag 8) or the confirm label for a draft (tag 9). */
public final class ContentLambda implements ComposableContent, Function3<Object, Object, Object, Object> {
    private final Object value;
    private final byte tag;

    public ContentLambda(Object value, byte tag) {
        this.value = value;
        this.tag = tag;
    }

    /**
     * Tag 8 gives "No" for null and "15 min" for 15; tag 9 needs a SpotDraft and picks by its
     * saving flag; any other tag needs value to be a String, or the cast throws
     * ClassCastException.
     */
    String label() {
        if (tag == 8) {
            return value == null ? "No" : value + " min";
        }
        if (tag == 9) {
            return ((SpotDraft) value).saving ? "Guardando\u2026" : "Confirmar";
        }
        return (String) value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextKt.b(label(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
