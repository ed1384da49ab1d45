/*
 * A node that may belong to a container. detach removes the node through whatever getOwner
 * returns, so a subclass that overrides getOwner changes what detach acts on; with no owner,
 * detach does nothing.
 */
package unnamed;

public abstract class OwnedNode {
   public Container owner;

   public abstract void accept(Visitor visitor);

   public ContainerBase getOwner() {
      return this.owner;
   }

   public final void detach() {
      ContainerBase owner = this.getOwner();
      if (owner != null) {
         owner.remove(this);
      }

   }

   public void setOwner(Container owner) {
      this.owner = owner;
   }
}
