/* A horizontal alignment (BiasHorizontalAlignment) under the name the readable files use. */
package unnamed;

public interface HorizontalAlignment {
}
