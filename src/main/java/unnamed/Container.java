package unnamed;

/** A function of one argument. */
public interface Container<R> extends ContainerBase {
    R run(Object p);
}
