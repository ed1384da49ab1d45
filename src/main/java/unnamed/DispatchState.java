/*
 * Holds dispatch bookkeeping tied to a Host owner. release cancels and clears the owner and then
 * drops every reference except binding. After that, dispatch returns IGNORED and isBound returns
 * false.
 */
package unnamed;

public class DispatchState {

    public Host owner;
    public int version;
    public Binding binding;
    public PendingRecord pending;
    public Request pendingRequest;
    public Lambda2 transform;

    public int flags;
    public Object callback;

    public DispatchState(Host owner) {
        this.owner = owner;
    }


    public void release() {
        if (owner!= null) {
            owner.cancelled = true;
            owner.state.clear();
        }
        owner = null;
        pending = null;
        pendingRequest = null;
        transform = null;
    }

    public final boolean isBound() {
        // Returns true only with an owner and a binding present and the binding alive.
        return owner!=null && binding!=null?binding.isAlive():false;
    }

    public final DispatchResult dispatch(Object obj) {
        if (owner!= null) {
            // A null answer from the owner also falls back to IGNORED.
            DispatchResult res = owner.tryDispatch(this,obj);
            if (res != null) return res;
        }
        return DispatchResult.IGNORED;
    }

    /**
     * Bit 32 of flags stores the value, and other bits are left unchanged.
     */
    public final void setFlag(boolean b) { flags = b?flags|32:flags&~32; }


}
