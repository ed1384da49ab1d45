/* A modifier under the name the readable files use; rh1 is the modifier chain that implements it. */
package unnamed;

public interface UiModifier {
}
