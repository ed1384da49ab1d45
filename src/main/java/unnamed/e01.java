package unnamed;

import java.io.IOException;

/** Bytes that are not a valid encoding of the expected message. */
public class e01 extends IOException {
    public e01(String message) {
        super(message);
    }
}
