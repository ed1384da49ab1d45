/* The receiver of AnimatedVisibility content: the scope of the animated child. */
package unnamed;

public interface VisibilityScope {
}
