/* Cache of the refresh icon, built once by MenuItemAction. */
package unnamed;

public final class RefreshIconHolder {
    public static ImageVector icon;
}
