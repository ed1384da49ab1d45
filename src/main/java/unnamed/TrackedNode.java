package unnamed;

/** A node that can be switched off. */
public class TrackedNode extends Node {
    public boolean enabled = true;
}
