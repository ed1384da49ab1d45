/*
 * A rule that checks a slice [start, end) of text, recording its result in a MatchState.
 */
package unnamed;

public interface Matchable {
    boolean matches(CharSequence text, int start, int end, MatchState state);

    Object fail();
}
