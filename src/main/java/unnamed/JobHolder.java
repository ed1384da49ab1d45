/*
 * Base for a completion node that a JobSupport holds either as its whole state or inside a node
 * list. dispose detaches the node without locks by using Unsafe compare-and-swap. A lone node is
 * swapped for the empty active state. A listed node has its next link replaced by a RemovedMarker,
 * and then the back link of the following node is repaired. The job field must be set before
 * dispose or toString is called.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class JobHolder extends JobNode
        implements Completion, ListNode {


    /**
     * Assigned after construction; getJob throws while it is still null.
     */
    public JobSupport job;

    @Override public final boolean isActive() { return true; }
    @Override public final NodeList getList() { return null; }

    @Override public final void dispose() {
        JobSupport job = getJob();
        while (true) {
            // Each pass re-reads the job state, so a failed state CAS is retried against the new
            // state.
            Object state = job.getState();
            if (!(state instanceof JobHolder)) {
                // The job keeps a node list: unlink this node from it.
                if (state instanceof ListNode && ((ListNode) state).getList() != null) {
                    while (true) {
                        Object next = getNext();
                        // A RemovedMarker as next means this node is already removed.
                        if (next instanceof RemovedMarker) {
                            return;
                        }
                        // A next link that points back to this node ends removal without a change.
                        if (next == this) {
                            JobNode self = (JobNode) next;
                            return;
                        }
                        next.getClass();
                        JobNode nextNode = (JobNode) next;
                        Unsafe unsafe = UnsafeAccess.unsafe;
                        long removedRefOffset = JobNode.removedRefOffset;
                        // The marker for nextNode is cached in its removedRef field, so it is
                        // created at most once for each node here.
                        RemovedMarker removed = (RemovedMarker) unsafe.getObjectVolatile(nextNode, removedRefOffset);
                        if (removed == null) {
                            removed = new RemovedMarker(nextNode);
                            unsafe.putObjectVolatile(nextNode, removedRefOffset, removed);
                        }
                        Unsafe casUnsafe;
                        long nextOffset;
                        do {
                            casUnsafe = UnsafeAccess.unsafe;
                            nextOffset = JobNode.nextOffset;
                            // Replacing next with the marker removes this node logically, and
                            // repairPrev then fixes nextNode's back link. A failed CAS is retried
                            // while next is unchanged; otherwise the outer loop reads next again.
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                                nextNode.repairPrev();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
                    }
                }
                return;
            }
            // State is some other single node, so this node is not installed and nothing is
            // changed.
            if (state != this) {
                break;
            }
            // This node is the job's whole state: swap it for the empty active state.
            EmptyState empty = CarDataSource.emptyActive;
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = UnsafeAccess.unsafe;
                stateOffset = JobSupport.stateOffset;
                // This succeeds only while the state is still this node. If another thread changed
                // the state, the outer loop examines the new state.
                if (unsafe.compareAndSwapObject(job, stateOffset, state, empty)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(job, stateOffset) == state);
        }
    }

    public final JobSupport getJob() {
        JobSupport job = this.job;
        if (job == null) {
            // Reports the "job" field as uninitialized.
            ObjectUtils.throwUninitialized("job");
            throw null;
        } else {
            return job;
        }
    }

    public abstract void handleException(Throwable cause);

    /**
     * Defaults to true; subclasses may override it.
     */
    public boolean isHandlingException() { return true; }

    @Override
    public final String toString() {
        // Produces SimpleName@id[job@id], with the ids from hexIdentity of this node and of its
        // job.
        return (new StringBuilder(getClass().getSimpleName())).append('@')
            .append(AnimationSpecKt.hexIdentity(this)).append("[job@")
            .append(AnimationSpecKt.hexIdentity(getJob())).append(']').toString();
    }


}
