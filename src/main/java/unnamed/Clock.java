package unnamed;

/** A function without arguments; as a clock, invoke gives the time in milliseconds. */
public interface Clock {
    Object invoke();

    default long now() {
        return ((Number) invoke()).longValue();
    }
}
