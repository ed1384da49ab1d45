/* Keeps the map's content clear of the status bar and navigation bar: their insets plus an 8 dp margin. */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InsetsEffect implements Lambda2 {
    private final DensityInfo density;
    private final int bottomInset;
    private final MapHolder map;
    private final int topInset;

    public InsetsEffect(DensityInfo density, int bottomInset, MapHolder map, int topInset, Continuation continuation) {
        this.density = density;
        this.bottomInset = bottomInset;
        this.map = map;
        this.topInset = topInset;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Nothing is written until the holder has a MapLibreMap, so an effect that runs before the
        // map is ready has no effect.
        org.maplibre.android.maps.MapLibreMap current = (org.maplibre.android.maps.MapLibreMap) map.getValue();
        if (current != null) {
            int margin = density.toPx(8.0F);
            // Only padding indexes 1 and 3 are set (the top and bottom), and the other two keep
            // their values. For example, if toPx(8) gives 21, a 63 px top inset sets padding[1] to
            // 84.
            current.padding[1] = topInset + margin;
            current.padding[3] = bottomInset + margin;
        }
        return Unit.INSTANCE;
    }
}
