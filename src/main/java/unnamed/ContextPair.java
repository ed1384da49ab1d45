/*
 * A ContinuationImplBase built from an outer continuation and a coroutine context, adding no behavior of
 * its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContextPair extends ContinuationImplBase {
    public ContextPair (final Continuation outer, final CoroutineContext ctx) {
        super(outer, ctx);
    }
}
