/*
 * Matcher that compares a slice of text with one expected string. A mismatch returns true, while a
 * match records a flag and returns false. fail throws MatchFailure naming the expected text.
 */
package unnamed;

import android.text.TextUtils;

public final class TextMatcher implements Matchable, SelfProvider {
    public final String expected;

    public TextMatcher(String str) {
        this.expected = str;
    }

    @Override
    public Object getSelf() {
        return this;
    }

    @Override
    public boolean matches(CharSequence charSequence, int i, int i2, MatchState matchState) {
        if (!TextUtils.equals(charSequence.subSequence(i, i2), this.expected)) {
            return true;
        }
        // Keeps the low two bits, sets bit value 4 and clears the rest. For example, flags 11
        // becomes (11 & 3) | 4 = 7.
        matchState.flags = (matchState.flags & 3) | 4;
        return false;
    }

    @Override
    public Object fail() {
        throw new MatchFailure(this.expected);
    }
}
