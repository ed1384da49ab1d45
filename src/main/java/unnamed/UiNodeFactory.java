/* The companion read before a layout node is emitted (LayoutNode.e's role under the readable name). */
package unnamed;

public final class UiNodeFactory {
    public static final UiNodeFactory INSTANCE = new UiNodeFactory();
}
