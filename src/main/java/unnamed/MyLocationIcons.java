/* Cache of the my-location icon, built once by MenuItemAction; the state holders the map screen remembers. */
package unnamed;

public final class MyLocationIcons {
    public static ImageVector myLocation;

    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder<>(value);
    }

    /**
     * A remembered holder that always has the latest value. Effects read it later, the
     * composition never does, so writing it does not recompose.
     */
    public static MapHolder rememberUpdatedState(Object value, Composer composer) {
        Object holder = composer.rememberedValue();
        if (holder == ComposeDefaults.EMPTY) {
            holder = new MapHolder<>(value);
            composer.updateRememberedValue(holder);
        }
        ((MapHolder) holder).setValue(value);
        return (MapHolder) holder;
    }
}
