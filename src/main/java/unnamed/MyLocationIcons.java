/* Cache of the my-location icon, built once by MenuItemAction. */
package unnamed;

public final class MyLocationIcons {
    public static ImageVector myLocation;
}
