/* The empty modifier (oh1.g) under the name the readable files use. */
package unnamed;

public interface EmptyModifier extends UiModifier {
    oh1 INSTANCE = oh1.g;
}
