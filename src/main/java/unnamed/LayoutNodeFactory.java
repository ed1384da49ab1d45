package unnamed;

/** Y creates an empty LayoutNode. */
public final class LayoutNodeFactory {
    public static final NodeConstructorFunction Y = LayoutNode::new;
}
