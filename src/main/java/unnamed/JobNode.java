package unnamed;

/**
 * A node of a job's lock-free, circular, doubly linked node list; links change only by
 * compare-and-swap at nextOffset and prevOffset. A removed node's next holds a RemovedMarker of the
 * node that followed it, made once and cached in removedRef.
 */
public abstract class JobNode {
    public static final long nextOffset = UnsafeAccess.offset(JobNode.class, "next");
    public static final long prevOffset = UnsafeAccess.offset(JobNode.class, "prev");
    public static final long removedRefOffset = UnsafeAccess.offset(JobNode.class, "removedRef");

    volatile Object next = this;
    volatile Object prev = this;
    volatile Object removedRef;

    public final Object getNext() {
        return next;
    }

    /**
     * Called after the node before this one was removed: finds the nearest live node before it,
     * links that node's next to this one and makes it this node's prev.
     */
    public final void repairPrev() {
        Object oldPrev = prev;
        JobNode live = (JobNode) oldPrev;
        while (live.next instanceof RemovedMarker) {
            live = (JobNode) live.prev;
        }
        Object liveNext = live.next;
        if (liveNext != this) {
            UnsafeAccess.unsafe.compareAndSwapObject(live, nextOffset, liveNext, this);
        }
        UnsafeAccess.unsafe.compareAndSwapObject(this, prevOffset, oldPrev, live);
    }
}
