/* A vertical alignment (zk) under the name the readable files use. */
package unnamed;

public interface VerticalAlignment {
}
