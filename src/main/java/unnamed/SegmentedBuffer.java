/*
 * Keeps bytes in a circular, doubly linked ring of 8192-byte segments. Writes append at the tail
 * (head.prev) and reads take from head. size counts the bytes still unread. readByteArray unlinks
 * each segment once it has been read empty and gives it to SegmentPool.
 */
package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

/** A byte buffer made of linked segments. */
public final class SegmentedBuffer {
    public Segment head;
    public long size;

    /** Returns the tail segment when it has room for minimumCapacity bytes, else links a new one. */
    public Segment writableSegment(int minimumCapacity) {
        // An empty buffer starts with one segment that links to itself.
        if (head == null) {
            head = new Segment();
            head.next = head;
            head.prev = head;
            return head;
        }
        Segment tail = head.prev;
        // For example, a tail at limit 8192 has no room for 1 more byte, so a new segment is
        // linked between it and head.
        if (tail.limit + minimumCapacity > tail.data.length) {
            Segment segment = new Segment();
            segment.prev = tail;
            segment.next = head;
            tail.next = segment;
            head.prev = segment;
            tail = segment;
        }
        return tail;
    }

    public SegmentedBuffer writeByte(int b) {
        Segment segment = writableSegment(1);
        segment.data[segment.limit++] = (byte) b;
        size++;
        return this;
    }

    public SegmentedBuffer writeUtf8(String string) {
        for (byte b : string.getBytes(StandardCharsets.UTF_8)) {
            writeByte(b);
        }
        return this;
    }

    public byte[] readByteArray(long byteCount) throws EOFException {
        // A buffer that is too short throws before anything is copied, so no bytes are consumed.
        if (byteCount > size) {
            throw new EOFException();
        }
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        while (offset < result.length) {
            int n = Math.min(result.length - offset, head.limit - head.pos);
            System.arraycopy(head.data, head.pos, result, offset, n);
            offset += n;
            head.pos += n;
            size -= n;
            // pop returns null for the last segment, so head becomes null once all bytes have been
            // read.
            if (head.pos == head.limit) {
                Segment done = head;
                head = done.pop();
                SegmentPool.recycle(done);
            }
        }
        return result;
    }
}
