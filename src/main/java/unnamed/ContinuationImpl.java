/*
 * Holds the saved state of a suspend call that StateMachine.handle drives. When resumed, it stores
 * the result and sets the highest bit of label, then re-enters owner.handle with itself as the
 * continuation.
 */
package unnamed;

public final class ContinuationImpl extends ContinuationImplBase {
   public Scope flow;
   public Collector collector;
   public Object result;
   public int label;
   public final StateMachine owner;

   public ContinuationImpl(StateMachine owner, ContinuationImplBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handle(null, this);
   }
}
