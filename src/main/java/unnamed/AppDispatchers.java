package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatcher holder: io runs blocking work. */
public final class AppDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
