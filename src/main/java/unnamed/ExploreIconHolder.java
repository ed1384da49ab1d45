/* Cache of the explore icon, built once by MenuItemAction. */
package unnamed;

public final class ExploreIconHolder {
    public static ImageVector icon;
}
