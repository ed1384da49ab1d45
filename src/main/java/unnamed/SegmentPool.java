package unnamed;

/** Takes back segments that a buffer no longer holds. */
public final class SegmentPool {
    public static void recycle(Segment segment) {
        segment.pos = 0;
        segment.limit = 0;
    }
}
