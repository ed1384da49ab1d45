package unnamed;

/** The head of a job's node list; the job's state when it has several nodes. */
public final class NodeList extends JobNode implements ListNode {
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public NodeList getList() {
        return this;
    }
}
