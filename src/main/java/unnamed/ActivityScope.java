/* What the map screen reads from its activity: the location provider its map view registers with. */
package unnamed;

import android.content.Context;
import java.util.WeakHashMap;

public final class ActivityScope {
    private static final WeakHashMap<Context, ActivityScope> scopes = new WeakHashMap<>();
    private final LocationProvider locationProvider = new LocationProvider();

    public static ActivityScope of(Context context) {
        return scopes.computeIfAbsent(context, c -> new ActivityScope());
    }

    public LocationProvider getLocationProvider() {
        return locationProvider;
    }
}
