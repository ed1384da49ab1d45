package unnamed;

import java.io.IOException;

/** Stored data that cannot be read back. */
public final class wz extends IOException {
    public wz(String message, Throwable cause) {
        super(message, cause);
    }
}
