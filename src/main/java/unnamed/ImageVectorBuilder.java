/* ImageVectorBuilderBase under the names MenuItemAction uses: addPath adds a filled path, build makes the image. */
package unnamed;

import java.util.List;

public final class ImageVectorBuilder extends ImageVectorBuilderBase {
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    public static void addPath(ImageVectorBuilderBase builder, List nodes, SolidColor fill) {
        ImageVectorBuilderBase.a(builder, nodes, fill);
    }

    public ImageVector build() {
        return b();
    }

    /** A 24 dp icon of one path filled with the default colour. */
    static PathImageVector filled(String name, PathBuilder path) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        addPath(builder, path.a, new SolidBrush(ColorValues.value));
        return (PathImageVector) builder.build();
    }
}
