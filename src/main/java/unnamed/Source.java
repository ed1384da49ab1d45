package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Supplies bytes into a Buffer2. */
public interface Source extends Closeable {
    long read(Buffer2 sink, long byteCount) throws IOException;

    Timeout timeout();
}
