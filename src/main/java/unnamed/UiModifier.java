/* A modifier under the name the readable files use; Modifier is the modifier chain that implements it. */
package unnamed;

public interface UiModifier {
}
