package unnamed;

import kotlin.Unit;

/** onClick that passes a fixed value to a callback (a duration option to onDuration). */
public final class ValueCallbackLambda implements qm0 {
    private final bn0 callback;
    private final Object value;

    public ValueCallbackLambda(bn0 callback, Object value, byte tag) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
