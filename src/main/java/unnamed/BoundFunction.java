/*
 * Adapts a bound function reference to a two-argument call, with the behavior chosen by the kind
 * byte fixed at construction. Kind 0 treats the receiver as a ComposerWrapper and composes it with
 * the second argument's int value. The other kinds take a long from the Ticks argument and launch
 * a Task for the controller on its scope. Each branch returns the shared Unit instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

public final class BoundFunction extends FunctionReference implements Lambda2 {
   public final byte kind;

   public BoundFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Object unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (kind) {
         case 0: {
            ComposeScope composer = (ComposeScope) first;
            int changed = ((Number) second).intValue();
            ((ComposerWrapper) receiver).composeInvoke(changed, composer);
            return unit;
         }
         case 1: {
            long value = ((Ticks) first).value;
            Controller controller = (Controller) receiver;
            Coroutines.launch(controller.scopeOwner.getScope(), null, new Task(controller, value, null, (byte) 2), 3);
            return unit;
         }
         // Any kind other than 0 or 1 ends up here and launches a task tagged 3, whereas kind 1
         // uses tag 2.
         default: {
            long value = ((Ticks) first).value;
            Controller controller = (Controller) receiver;
            Coroutines.launch(controller.scopeOwner.getScope(), null, new Task(controller, value, null, (byte) 3), 3);
            return unit;
         }
      }
   }
}
