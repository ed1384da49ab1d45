/* A time value in milliseconds, the argument of a Controller's bound functions. */
package unnamed;

public final class Ticks {
    public final long value;

    public Ticks(long value) {
        this.value = value;
    }
}
