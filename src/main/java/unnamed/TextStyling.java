/* A text style under the name the readable files use; TextStyle is the one the theme holds. */
package unnamed;

public abstract class TextStyling {
}
