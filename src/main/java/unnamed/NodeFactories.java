/* Node constructors: layoutNode makes an empty LayoutNode node (LayoutNodeFactory.Y). */
package unnamed;

public final class NodeFactories {
    public static final NodeConstructor layoutNode = LayoutNodeFactory.Y;
}
