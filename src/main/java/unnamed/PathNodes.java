/* A path builder (PathBuilder) under the names the readable files use; nodes are its segments. */
package unnamed;

import java.util.List;

public final class PathNodes extends PathBuilder {
    public final List nodes = a;

    public PathNodes(byte defaults) {
        super(defaults);
    }

    public void relativeLineTo(float dx, float dy) { lineToRelative(dx, dy); }
    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void relativeReflectiveCurveTo(float dx2, float dy2, float dx3, float dy3) { reflectiveCurveToRelative(dx2, dy2, dx3, dy3); }
}
