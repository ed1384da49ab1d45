/* The coroutine block BoundFunction launches: hands its kind and time value to the controller's handler. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Task implements Function2<Object, Object, Object> {
    public final Controller controller;
    public final long value;
    public final Object continuation;
    public final byte kind;

    public Task(Controller controller, long value, Object continuation, byte kind) {
        this.controller = controller;
        this.value = value;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        controller.handler.invoke(Integer.valueOf(kind), Long.valueOf(value));
        return Unit.INSTANCE;
    }
}
