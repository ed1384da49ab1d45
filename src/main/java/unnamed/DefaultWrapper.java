/*
 * Final MessageBuilder that passes its delegate straight to the base constructor and adds nothing.
 */
package unnamed;

public final class DefaultWrapper extends MessageBuilder {
   public DefaultWrapper(Delegate delegate) {
      super(delegate);
   }
}
