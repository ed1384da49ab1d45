// Stands in for the MapLibre Android gestures library (gestures manager, which owns one detector of each kind and the groups of gestures that exclude each other; the library is an AAR, not usable here).
package org.maplibre.android.gestures;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AndroidGesturesManager {
    /** Sets of detector codes; while one gesture of a set is in progress the others are not started. */
    public final List<Set<Integer>> exclusiveGroups = new ArrayList<>();
    public final StandardGestureDetector standardDetector = new StandardGestureDetector();
    public final MoveGestureDetector moveDetector;
    public final StandardScaleGestureDetector scaleDetector = new StandardScaleGestureDetector();
    public final RotateGestureDetector rotateDetector = new RotateGestureDetector();
    public final ShoveGestureDetector shoveDetector = new ShoveGestureDetector();
    public final MultiFingerTapGestureDetector tapDetector = new MultiFingerTapGestureDetector();

    public AndroidGesturesManager(Context context) {
        this.moveDetector = new MoveGestureDetector(context);
    }
}
