/* An arrangement with fixed spacing between children (le) under the name the readable files use. */
package unnamed;

public class SpacedArrangement extends le {
    public SpacedArrangement(float spacing, ArrangementAlignment alignment) {
        super(spacing, alignment);
    }
}
