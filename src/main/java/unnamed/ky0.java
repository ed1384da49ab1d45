package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import java.util.concurrent.CancellationException;

/** Coroutine scope helpers: d builds a scope from a context, t cancels a scope. */
public final class ky0 {
    public static CoroutineScope d(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void t(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** Caches the hourglass icon. */
    public static PathImageVector t;

    public static java.util.List J(Object[] items) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(items));
    }

    /** The modifier to set on a new node, as given. */
    public static Modifier L(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static void R() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
