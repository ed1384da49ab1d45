/*
 * Marker for objects that are handed values by a sender; Receiver narrows it to Messages.
 */
package unnamed;

public interface Listener {
}
