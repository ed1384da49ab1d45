package unnamed;

import kotlin.Unit;

/** Segment check callback that passes a fixed value on (a duration option to onDuration). */
public final class ValueCallbackLambda implements bn0 {
    private final bn0 callback;
    private final Object value;

    public ValueCallbackLambda(bn0 callback, Object value, byte tag) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke(Object checked) {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
