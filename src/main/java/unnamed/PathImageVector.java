package unnamed;

import java.util.List;

/** A vector image: name, size in dp, viewport and its filled paths (SvgPathBuilder node lists with a brush). */
public final class PathImageVector extends ImageVector implements VectorIcon {
    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<Object[]> paths;

    public PathImageVector(String name, float width, float height, float viewportWidth, float viewportHeight, List<Object[]> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }
}
