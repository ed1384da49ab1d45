package unnamed;

/** A progress update passed to a listener. */
public interface Progress {
}
