package unnamed;

/** Y creates an empty LayoutNode node. */
public final class LayoutNodeFactory {
    public static final NodeConstructorFunction Y = LayoutNode::new;
}
