package unnamed;

/** A job state that is not final: active or not, and its node list when it keeps one (else null). */
public interface ListNode {
    boolean isActive();

    NodeList getList();
}
