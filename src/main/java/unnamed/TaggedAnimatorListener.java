/*
 * Listener of the gesture controller's zoom animator (kind 0): when the animator ends or is
 * cancelled, the controller reports the camera idle if no gesture is still in progress.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TaggedAnimatorListener extends AnimatorListenerAdapter {
    private final GestureAnimationController controller;
    private final byte kind;

    public TaggedAnimatorListener(GestureAnimationController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.controller.finishGestureIfIdle();
    }
}
