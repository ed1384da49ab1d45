package unnamed;

import java.util.HashMap;

/** A map kept beside a parcel reader, created with an initial capacity. */
public final class Bucket extends HashMap<Object, Object> {
    public Bucket(int initialCapacity) {
        super(initialCapacity);
    }
}
