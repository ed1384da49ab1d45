/*
 * Marks the user's dot while the map follows the user: prominent, and pulsing unless the system's
 * animations are off. It rewrites the "me" source of the loaded style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

public final class FollowUserEffect implements Lambda2 {
    private final boolean followUser;
    private final boolean animationsOff;
    private final MapHolder style;

    public FollowUserEffect(boolean followUser, boolean animationsOff, MapHolder style, Continuation continuation) {
        this.followUser = followUser;
        this.animationsOff = animationsOff;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        org.maplibre.android.maps.Style loaded = (org.maplibre.android.maps.Style) style.getValue();
        GeoJsonSource me = loaded == null ? null : (GeoJsonSource) loaded.f("me");
        FeatureCollection collection = me == null ? null : me.featureCollection;
        if (collection != null && collection.features() != null) {
            for (Feature feature : collection.features()) {
                feature.addBooleanProperty("prominent", followUser);
                feature.addBooleanProperty("pulse", followUser && !animationsOff);
            }
            me.setGeoJson(collection);
        }
        return Unit.INSTANCE;
    }
}
