package unnamed;

import kotlin.coroutines.Continuation;

/** A suspendable state machine: execute runs it, handle feeds it a value; both return COROUTINE_SUSPENDED when they suspend. */
public interface StateMachine {
    Object execute(boolean restart, Continuation<Object> continuation);

    Object handle(Object value, Continuation<Object> continuation);
}
