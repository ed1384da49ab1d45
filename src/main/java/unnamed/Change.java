package unnamed;

/** A change offered to a listener. */
public interface Change {
}
