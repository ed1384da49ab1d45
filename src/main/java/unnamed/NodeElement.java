/* A modifier element that makes a node (create) and copies its values onto an existing one (update). */
package unnamed;

public abstract class NodeElement {
    public abstract ElementNode create();

    public abstract void update(ElementNode node);
}
