package unnamed;

/** A job state without nodes, active or not. */
public final class EmptyState implements ListNode {
    private final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public NodeList getList() {
        return null;
    }
}
