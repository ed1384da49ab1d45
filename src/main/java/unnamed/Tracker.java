/* The groups an Encoder has started; the Encoder keeps one but records nothing in it yet. */
package unnamed;

public final class Tracker {
}
