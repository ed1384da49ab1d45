package unnamed;

/** A node of the UI tree. */
public abstract class Node {
}
