/*
 * Declares a Listener that is handed one Message on each receive call.
 */
package unnamed;

public interface Receiver extends Listener {
    void receive(Message message);
}
