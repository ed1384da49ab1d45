package unnamed;

/** An event passed to a listener. */
public interface Event {
}
