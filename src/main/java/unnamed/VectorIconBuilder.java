/* ImageVectorBuilderBase under the names the readable files use: addPath adds a filled path, build makes the icon. */
package unnamed;

import java.util.List;

public final class VectorIconBuilder extends ImageVectorBuilderBase {
    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    public static void addPath(ImageVectorBuilderBase builder, List nodes, SolidColor fill) {
        ImageVectorBuilderBase.a(builder, nodes, fill);
    }

    public PathImageVector build() {
        return b();
    }
}
