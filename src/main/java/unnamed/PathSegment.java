/* One node of a vector path: an SVG command letter (upper case absolute, lower case relative) and its numbers. */
package unnamed;

public class PathSegment {
    public final char command;
    public final float[] args;

    public PathSegment(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    static float flag(boolean value) {
        return value ? 1.0F : 0.0F;
    }
}
