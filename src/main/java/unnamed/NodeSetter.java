package unnamed;

/** Sets one property (measure policy, locals, modifier, ...) on a UiNode. */
public interface NodeSetter {
    void set(Object node, Object value);
}
