/*
 * A remembered effect: a launched block runs as a coroutine on the main thread while it stays in
 * the composition, a disposable effect runs its setup and, when forgotten, the Runnable it gave.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

final class EffectSlot implements RememberObserver {
    static final CoroutineDispatcher MAIN = ExecutorsKt.from(command -> new Handler(Looper.getMainLooper()).post(command));
    private final Lambda2 block;
    private final Container setup;
    private Job job;
    private Object onDispose;

    EffectSlot(Lambda2 block, Container setup) {
        this.block = block;
        this.setup = setup;
    }

    @Override
    public void onRemembered() {
        if (block != null) {
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MAIN), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block::invoke);
        } else {
            onDispose = setup.run(null);
        }
    }

    @Override
    public void onForgotten() {
        if (job != null) job.cancel((CancellationException) null);
        if (onDispose instanceof Runnable) ((Runnable) onDispose).run();
    }

    /** Remembers a new effect when a key changed or none is remembered yet; the old one is forgotten. */
    static void remember(Object[] keys, Lambda2 block, Container setup, Composer composer) {
        boolean changed = false;
        for (Object key : keys) changed |= composer.changed(key);
        Object slot = composer.rememberedValue();
        if (changed || slot == ComposeDefaults.EMPTY) composer.updateRememberedValue(new EffectSlot(block, setup));
    }
}
