/* A vertical alignment (BiasVerticalAlignment) under the name the readable files use. */
package unnamed;

public interface VerticalAlignment {
}
