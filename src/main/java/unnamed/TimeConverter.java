/*
 * Converts two float values into a long millisecond value through one method.
 */
package unnamed;

public interface TimeConverter {
    public long toMillis(float first, float second);
}
