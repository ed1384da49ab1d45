/* The modifier of an embedded view; every modifier chain (rh1) is one. */
package unnamed;

public interface ViewModifier extends UiModifier {
}
