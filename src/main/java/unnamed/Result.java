package unnamed;

/** A value wrapped as a result. */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public static Result wrap(Object value) {
        return new Result(value);
    }

    /** Compose changed-flag bits for a parameter slot: 1 = same, 2 = different. */
    public static int bits(int bits, int slot) {
        return bits << (slot * 3 + 1);
    }
}
