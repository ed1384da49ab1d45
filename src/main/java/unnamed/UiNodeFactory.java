/* The companion read before a layout node is emitted (aw.e's role under the readable name). */
package unnamed;

public final class UiNodeFactory {
    public static final UiNodeFactory INSTANCE = new UiNodeFactory();
}
