/* Node constructors: layoutNode makes an empty LayoutNode (LayoutNodeFactory.Y). */
package unnamed;

public final class NodeFactories {
    public static final NodeConstructor layoutNode = LayoutNodeFactory.Y;
}
