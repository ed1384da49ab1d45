package unnamed;

/** Thrown when text does not match what a matcher expected. */
public final class MatchFailure extends IllegalStateException {
    public final String expected;

    public MatchFailure(String expected) {
        super("Expected text: " + expected);
        this.expected = expected;
    }
}
