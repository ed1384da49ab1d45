package unnamed;

import kotlin.Unit;

/** Segment check callback that passes a fixed value on (a duration option to onDuration). */
public final class ValueCallbackLambda implements ValueCallback {
    private final ValueCallback callback;
    private final Object value;

    public ValueCallbackLambda(ValueCallback callback, Object value, byte tag) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke(Object checked) {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
