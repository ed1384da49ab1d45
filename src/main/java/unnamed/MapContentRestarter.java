/* Reruns MapContent with the same arguments when its restart scope is invalidated. */
package unnamed;

/**
 * Every MapContent argument is copied into a final field at construction, so each rerun passes
 * exactly the values of the call that made this restarter.
 */
public final class MapContentRestarter implements Lambda2 {
    private final ParkingStateResult parkingState;
    private final ZoomConfig zoomConfig;
    private final Container modifier;
    private final Clock vehicles;
    private final Container onMapTap;
    private final Container onLongPress;
    private final boolean followUser;
    private final ViewModifier cameraPosition;
    private final Lambda2 onCameraMove;
    private final SpotClickHandler onSpotClick;
    private final Lambda2 onResetToDefault;
    /**
     * The caller's changed bitmask for MapContent, kept unchanged between reruns.
     */
    private final int changed;

    public MapContentRestarter(ParkingStateResult parkingState, ZoomConfig zoomConfig, Container modifier, Clock vehicles, Container onMapTap, Container onLongPress,
            boolean followUser, ViewModifier cameraPosition, Lambda2 onCameraMove, SpotClickHandler onSpotClick, Lambda2 onResetToDefault, int changed) {
        this.parkingState = parkingState;
        this.zoomConfig = zoomConfig;
        this.modifier = modifier;
        this.vehicles = vehicles;
        this.onMapTap = onMapTap;
        this.onLongPress = onLongPress;
        this.followUser = followUser;
        this.cameraPosition = cameraPosition;
        this.onCameraMove = onCameraMove;
        this.onSpotClick = onSpotClick;
        this.onResetToDefault = onResetToDefault;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in bit value 1 means the rerun's mask differs from the stored one only in that
        // bit, and repeating it changes nothing more: 6 becomes 7, and 7 stays 7.
        MapScreenKt.MapContent(parkingState, zoomConfig, modifier, vehicles, onMapTap, onLongPress, followUser, cameraPosition, onCameraMove, onSpotClick,
                onResetToDefault, (ComposeScope) composer, changed | 1);
        // Unit is returned because Lambda2 needs an Object result.
        return kotlin.Unit.INSTANCE;
    }
}
