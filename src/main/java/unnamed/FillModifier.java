/* A fill modifier (FillElement) under the name the readable files use. */
package unnamed;

public interface FillModifier extends UiModifier {
}
