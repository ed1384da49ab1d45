/* A fill modifier (hf0) under the name the readable files use. */
package unnamed;

public interface FillModifier extends UiModifier {
}
