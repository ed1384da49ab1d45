// Stands in for the MapLibre Android gestures library (gestures manager, which owns one detector of each kind and the groups of gestures that exclude each other; the library is an AAR, not usable here).
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class GesturesManager {
    /** Sets of detector codes; while one gesture of a set is in progress the others are not started. */
    public final List<Set<Integer>> exclusiveGroups = new ArrayList<>();
    public final StandardDetector standardDetector = new StandardDetector();
    public final MoveDetector moveDetector;
    public final ScaleDetector scaleDetector = new ScaleDetector();
    public final RotateDetector rotateDetector = new RotateDetector();
    public final ShoveDetector shoveDetector = new ShoveDetector();
    public final MultiFingerTapDetector tapDetector = new MultiFingerTapDetector();

    public GesturesManager(Context context) {
        this.moveDetector = new MoveDetector(context);
    }
}
