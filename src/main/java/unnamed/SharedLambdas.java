/* Shared function objects. defaultCallback is the dispatcher every CallbackRegistry starts with: it runs the task it is handed at once. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SharedLambdas implements Container<Object> {
    public static final SharedLambdas defaultCallback = new SharedLambdas();

    @Override
    public Object run(Object task) {
        return ((Function0<?>) task).invoke();
    }
}
