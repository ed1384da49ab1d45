package unnamed;

/** The composition locals in scope at a node. */
public final class bu1 {
    public final java.util.Map<ga0, Object> values;

    public bu1(java.util.Map<ga0, Object> values) {
        this.values = values;
    }
}
