package unnamed;

/** A function of one argument. */
public interface Container<R> {
    R run(Object p);
}
