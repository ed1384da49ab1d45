/*
 * Abstract base for map gesture handlers with an anchor point and a listener held only weakly.
 * Subclasses implement attaching to a view and releasing.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import java.lang.ref.WeakReference;

public abstract class MapGestureHandler {
    public PointF anchor;
    /**
     * A WeakReference does not keep the listener alive, so get may return null.
     */
    public WeakReference listener;

    public abstract void onAttach(View view, org.maplibre.android.maps.MapLibreMap map);

    public abstract void onRelease();
}
