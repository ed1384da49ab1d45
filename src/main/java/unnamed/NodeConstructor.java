package unnamed;

/** Makes a new UiNode for createNode. */
public interface NodeConstructor {
    Object create();
}
