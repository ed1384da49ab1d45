/*
 * A source of random numbers, drawn by its subclasses.
 */
package unnamed;

public abstract class RandomBase {
    public abstract int nextInt2(int until);

    public abstract long nextLongInRange(long from, long until);
}
