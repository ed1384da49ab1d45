/* Builds a vector path: a holds the PathSegment nodes in order. SvgPathBuilder is this builder under its short names. */
package unnamed;

import java.util.ArrayList;

public class PathBuilder {
    public final ArrayList a = new ArrayList<>(32);

    public PathBuilder() {
    }

    /** The constructor with every argument left at its default. */
    public PathBuilder(byte defaults) {
    }

    protected void add(char command, float... args) {
        a.add(command == 'Z' ? CloseSegment.INSTANCE : new PathSegment(command, args));
    }

    public void close() { add('Z'); }
    public void moveTo(float x, float y) { add('M', x, y); }
    public void lineTo(float x, float y) { add('L', x, y); }
    public void lineToRelative(float dx, float dy) { add('l', dx, dy); }
    public void horizontalLineTo(float x) { add('H', x); }
    public void horizontalLineToRelative(float dx) { add('h', dx); }
    public void verticalLineTo(float y) { add('V', y); }
    public void verticalLineToRelative(float dy) { add('v', dy); }
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { add('C', x1, y1, x2, y2, x3, y3); }
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { add('c', dx1, dy1, dx2, dy2, dx3, dy3); }
    public void reflectiveCurveTo(float x2, float y2, float x3, float y3) { add('S', x2, y2, x3, y3); }
    public void reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) { add('s', dx2, dy2, dx3, dy3); }

    /** A relative arc with no rotation and the small arc: radii, end offset and sweep direction. */
    public void b(float rx, float ry, float dx, float dy, boolean sweep) {
        a.add(new ArcToSegment(rx, ry, 0.0F, false, sweep, dx, dy));
    }
}
