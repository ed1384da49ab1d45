/*
 * Reads a Source through a SegmentedBuffer and pulls up to 8192 bytes at a time, only when the
 * buffer is empty. exhausted and skip refill on demand. close closes the source only once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/** Reads a Source through a SegmentedBuffer. */
public final class BufferedSource {
    public final Source source;
    public final SegmentedBuffer buffer = new SegmentedBuffer();
    public boolean closed;

    public BufferedSource(Source source) {
        this.source = source;
    }

    public boolean exhausted() throws IOException {
        // True only when nothing is buffered and a read returns -1. A successful read here leaves
        // its bytes buffered for later calls.
        return buffer.size == 0 && source.read(buffer, 8192) == -1;
    }

    public void skip(long byteCount) throws IOException {
        while (byteCount > 0) {
            // Refills only when empty. A -1 before all byteCount bytes are dropped means the
            // stream ended early.
            if (buffer.size == 0 && source.read(buffer, 8192) == -1) {
                throw new EOFException();
            }
            // Drops at most what is buffered. For example, skipping 10000 with 8192 buffered drops
            // 8192, then loops to refill and drop the other 1808.
            long n = Math.min(byteCount, buffer.size);
            buffer.readByteArray(n);
            byteCount -= n;
        }
    }

    public void close() throws IOException {
        // With this flag, a second close does nothing and the source is closed once.
        if (!closed) {
            closed = true;
            source.close();
        }
    }
}
