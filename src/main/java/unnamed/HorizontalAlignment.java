/* A horizontal alignment (yk) under the name the readable files use. */
package unnamed;

public interface HorizontalAlignment {
}
