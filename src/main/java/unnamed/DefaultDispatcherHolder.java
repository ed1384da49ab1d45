package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatcher holder: a is the default (CPU) dispatcher. */
public final class DefaultDispatcherHolder {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
