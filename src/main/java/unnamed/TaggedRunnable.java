/*
 * Runnable the gesture controller posts to its handler (kind 5): starts every animator that
 * scheduleAnimator queued, then empties the queue.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class TaggedRunnable implements Runnable {
    private final GestureAnimationController controller;
    private final byte kind;

    public TaggedRunnable(GestureAnimationController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList pending = this.controller.pendingAnimators;
        for (Object animator : new ArrayList(pending)) {
            ((ValueAnimator) animator).start();
        }
        pending.clear();
    }
}
