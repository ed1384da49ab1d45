package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Supplies bytes into a SegmentedBuffer. */
public interface Source extends Closeable {
    long read(SegmentedBuffer sink, long byteCount) throws IOException;

    Timeout timeout();
}
