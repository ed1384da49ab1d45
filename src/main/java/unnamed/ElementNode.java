/* A node made by a NodeElement. */
package unnamed;

public abstract class ElementNode {
}
