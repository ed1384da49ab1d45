/* A vector icon under the name the readable files use; aw0 is the image the builders make. */
package unnamed;

public interface VectorIcon {
}
