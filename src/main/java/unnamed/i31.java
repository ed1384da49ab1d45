package unnamed;

/** Y creates an empty LayoutNode node. */
public final class i31 {
    public static final tw Y = LayoutNode::new;
}
