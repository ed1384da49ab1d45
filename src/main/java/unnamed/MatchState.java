package unnamed;

/** Flags a matcher records while matching text; bit value 4 marks a match. */
public final class MatchState {
    public int flags;
}
