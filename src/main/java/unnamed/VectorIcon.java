/* A vector icon under the name the readable files use; PathImageVector is the image the builders make. */
package unnamed;

public interface VectorIcon {
}
