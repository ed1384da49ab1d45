/* A vector image; PathImageVector is the one the builders make. */
package unnamed;

public abstract class ImageVector {
}
