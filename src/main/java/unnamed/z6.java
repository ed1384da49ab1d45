package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine context helpers: B joins two contexts. */
public final class z6 {
    public static CoroutineContext B(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    /** The rectangle shape. */
    public static final RoundedCornerShape v = SquareShapes.b;
}
