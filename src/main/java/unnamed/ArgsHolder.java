/*
 * Final subclass of BaseArgs that passes the owner and slots straight to the base constructor.
 */
package unnamed;

public final class ArgsHolder extends BaseArgs {
   public ArgsHolder(Owner owner, Slot[] slots) {
      super(owner, slots);
   }
}
