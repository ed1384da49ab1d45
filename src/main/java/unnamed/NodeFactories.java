/* Node constructors: layoutNode makes an empty LayoutNode node (i31.Y). */
package unnamed;

public final class NodeFactories {
    public static final NodeConstructor layoutNode = i31.Y;
}
