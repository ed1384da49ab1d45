/* zv0 under the names the readable files use: addPath adds a filled path, build makes the icon. */
package unnamed;

import java.util.List;

public final class VectorIconBuilder extends zv0 {
    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    public static void addPath(zv0 builder, List nodes, SolidColor fill) {
        zv0.a(builder, nodes, fill);
    }

    public PathImageVector build() {
        return b();
    }
}
