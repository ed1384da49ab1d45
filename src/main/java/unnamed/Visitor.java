/* Visits OwnedNode objects through accept. */
package unnamed;

public interface Visitor {
}
