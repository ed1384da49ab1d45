/*
 * Collects filled paths for one vector image and makes a PathImageVector from them. The static a
 * appends paths in call order, and b turns them into an image with the stored size and viewport.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a PathImageVector vector image: a adds a filled path, b builds. */
public class ImageVectorBuilderBase {
    private final String name;
    private final float width;
    private final float height;
    private final float viewportWidth;
    private final float viewportHeight;
    /**
     * Each entry is a two-element array holding the path's node list and its fill, in the order
     * they were added.
     */
    private final List<Object[]> paths = new ArrayList<>();

    public ImageVectorBuilderBase(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    public static void a(ImageVectorBuilderBase builder, List nodes, SolidColor fill) {
        builder.paths.add(new Object[]{nodes, fill});
    }

    public PathImageVector b() {
        // The list is copied, so later calls to a don't change an image that has already been
        // built.
        return new PathImageVector(name, width, height, viewportWidth, viewportHeight, new ArrayList<>(paths));
    }
}
