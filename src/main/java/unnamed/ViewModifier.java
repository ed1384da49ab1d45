/* The modifier of an embedded view; every modifier chain (Modifier) is one. */
package unnamed;

public interface ViewModifier extends UiModifier {
}
