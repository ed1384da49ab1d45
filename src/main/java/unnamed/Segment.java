package unnamed;

/** A fixed-size piece of a SegmentedBuffer, linked in a circular list with its neighbours. */
public final class Segment {
    public final byte[] data = new byte[8192];
    public int pos;
    public int limit;
    public Segment next;
    public Segment prev;

    /** Unlinks this segment and returns the one after it, or null when it was the only one. */
    public Segment pop() {
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }
}
