/* Node constructors: layoutNode makes an empty aw node (i31.Y). */
package unnamed;

public final class NodeFactories {
    public static final NodeConstructor layoutNode = i31.Y;
}
