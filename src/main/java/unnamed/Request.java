package unnamed;

/** A request passed to a handler. */
public interface Request {
}
