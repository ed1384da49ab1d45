/* A vector image; aw0 is the one the builders make. */
package unnamed;

public abstract class ImageVector {
}
