/* Something that owns OwnedNode objects; removing a node it owns clears the node's owner. */
package unnamed;

public interface ContainerBase {
    default void remove(OwnedNode node) {
        if (node.owner == this) {
            node.setOwner(null);
        }
    }
}
