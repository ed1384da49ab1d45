/*
 * Random source whose nextInt2 draws uniformly from 0 up to, but not including, until, using
 * ThreadLocalRandom.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends RandomBase {
    @Override
    public final int nextInt2(int until) {
        // ThreadLocalRandom throws IllegalArgumentException when until is zero or negative.
        return ThreadLocalRandom.current().nextInt(0, until);
    }

    @Override
    public final long nextLongInRange(long from, long until) {
        throw null;
    }
}
