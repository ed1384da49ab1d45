package unnamed;

/** A scope of the UI tree. */
public interface Scope {
}
