/*
 * A value handed to a Receiver.
 */
package unnamed;

public interface Message {
}
