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
}
