package unnamed;

/** An immutable byte string. */
public final class no {
    public static final no EMPTY = new no(new byte[0]);

    private final byte[] bytes;

    private no(byte[] bytes) {
        this.bytes = bytes;
    }

    public static no copyFrom(byte[] source, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return new no(copy);
    }

    public int size() {
        return bytes.length;
    }

    /** Copies the first count bytes into target. */
    public void copyTo(int count, byte[] target) {
        System.arraycopy(bytes, 0, target, 0, count);
    }

    byte[] bytes() {
        return bytes;
    }
}
