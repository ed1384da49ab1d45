/*
 * Applies each frame of a zoom animator to the map's zoom level around the focal point.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;

public final class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final GestureAnimationController controller;
    private final PointF focal;

    public ZoomUpdateListener(GestureAnimationController controller, PointF focal) {
        this.controller = controller;
        this.focal = focal;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.controller.map.setZoom((Float) animation.getAnimatedValue(), this.focal);
    }
}
