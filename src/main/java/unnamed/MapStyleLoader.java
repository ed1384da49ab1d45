/*
 * Builds the content of a map style in a single call. setupStyle first rasterizes the car marker
 * drawable into a 64x64 bitmap and passes it to the style. It then registers three GeoJSON sources
 * named spots, me and car, and adds layers that read per-feature properties such as color, weight,
 * radius and label from them. The spots source feeds a heatmap that fades out by zoom 16, plus
 * circle and label layers that appear from zoom 15 to 16; me and car get fixed-size circles and a
 * car icon. The style is stored in the holder only after every layer is added, so a reader of the
 * holder sees a complete style.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.hueco.demo.R;

import java.util.ArrayList;
import java.util.Set;

import org.maplibre.android.maps.Style;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.expressions.Expression.ExpressionLiteral;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.HeatmapLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LayoutPropertyValue;
import org.maplibre.android.style.layers.PaintPropertyValue;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;

/**
 * Adds the car sprite, the spots/me/car GeoJSON sources and their layers to a map style.
 */
public final class MapStyleLoader {
    /**
     * Used only to load the car marker drawable.
     */
    public final Context context;
    /**
     * Receives the style as the last step of setupStyle; nothing else in this class writes to it.
     */
    public final MapHolder styleHolder;

    public MapStyleLoader(Context context, MapHolder styleHolder) {
        this.context = context;
        this.styleHolder = styleHolder;
    }

    /**
     * The sources are registered before any layer that names them by id, and the layers are added
     * in the order written here.
     */
    public final void setupStyle(Style style) {
        // Rasterize the car marker drawable to a 64x64 sprite.
        Drawable drawable = this.context.getDrawable(R.drawable.ic_car_marker);
        Bitmap bitmap;
        // A bitmap drawable is reused as-is when it is already 64x64 and scaled otherwise; any
        // other drawable is drawn onto a fresh 64x64 canvas.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // With no bitmap the method logs and returns before any source or layer is added, so
            // the holder is never set on this path.
            if (bitmapDrawable.getBitmap() == null) {
                PrintingLogger.error("bitmap is null");
                return;
            }
            if (64 == bitmapDrawable.getBitmap().getWidth() && 64 == bitmapDrawable.getBitmap().getHeight()) {
                bitmap = bitmapDrawable.getBitmap();
            } else {
                // Filtering is on, so a 128x128 source bitmap is smoothed down to 64x64 rather
                // than sampled.
                bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), 64, 64, true);
            }
        } else {
            // The current bounds are saved because setBounds changes the drawable itself; they are
            // restored after drawing so the drawable is left as it was found.
            Rect bounds = drawable.getBounds();
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            // ARGB_8888 keeps an alpha channel, so transparent parts of the marker stay
            // transparent in the sprite.
            bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, 64, 64);
            drawable.draw(new Canvas(bitmap));
            drawable.setBounds(left, top, right, bottom);
        }
        style.a(bitmap);
        Set roadClasses = MapScreenKt.roadClasses;
        style.c(new GeoJsonSource("spots"));
        style.c(new GeoJsonSource("me"));
        style.c(new GeoJsonSource("car"));

        // Built here but used only later, as the filter of the prominent layer.
        Expression prominent = Expression.eq(Expression.get("prominent"), true);
        HeatmapLayer heatLayer = new HeatmapLayer();
        heatLayer.initialize("spots-heat", "spots");
        // Filter ["has", "weight"]
        Expression[] heatFilterArgs = {new ExpressionLiteral("weight")};
        Layer.a();
        ArrayList heatFilter = new ArrayList<>();
        heatFilter.add("has");
        for (Expression argument : heatFilterArgs) {
            if (argument instanceof ExpressionLiteral) {
                heatFilter.add(((ExpressionLiteral) argument).toValue());
            } else {
                heatFilter.add(argument.toArray());
            }
        }
        heatLayer.nativeSetFilter(heatFilter.toArray());
        // Each paint value interpolates linearly with zoom: the radius runs from 12 at zoom 11 to
        // 36 at zoom 16, so it is 24 at 13.5; opacity stays 0.95 until 14.5 and falls to 0 at 16
        // as the circle layers take over.
        heatLayer.c(
                new PaintPropertyValue("heatmap-weight", Expression.get("weight")),
                new PaintPropertyValue("heatmap-radius",
                        Expression.interpolate(
                                Expression.linear(),
                                Expression.zoom(),
                                Expression.stop(11, 12.0F),
                                Expression.stop(16.0F, 36.0F))),
                new PaintPropertyValue("heatmap-intensity",
                        Expression.interpolate(
                                Expression.linear(),
                                Expression.zoom(),
                                Expression.stop(11, 0.8F),
                                Expression.stop(16.0F, 1.4F))),
                new PaintPropertyValue("heatmap-opacity",
                        Expression.interpolate(
                                Expression.linear(),
                                Expression.zoom(),
                                Expression.stop(14.5, 0.95F),
                                Expression.stop(16.0F, 0.0F))));
        Layer.a();
        // The heatmap is hidden from zoom 16 on, which matches the point where its opacity reaches
        // 0.
        heatLayer.nativeSetMaxZoom(16.0F);
        style.b(heatLayer);

        Expression scale = Expression.get("scale");
        // Draws only non-prominent spots, from zoom 15.5. The radius is the feature's scale times
        // 1.5 at zoom 15.5, 3 at zoom 17 and 5 at zoom 19, so a scale of 2 gives radii of 3, 6 and
        // 10.
        Layer minorLayer = new CircleLayer("spots-minor", "spots");
        Expression notProminent = Expression.eq(Expression.get("prominent"), false);
        Layer.a();
        minorLayer.nativeSetFilter(notProminent.toArray());
        minorLayer.c(
                new PaintPropertyValue("circle-radius",
                        Expression.interpolate(
                                Expression.linear(),
                                Expression.zoom(),
                                Expression.stop(15.5F, new Expression("*", new Expression[]{new ExpressionLiteral(1.5), scale})),
                                Expression.stop(17, new Expression("*", new Expression[]{new ExpressionLiteral(3), scale})),
                                Expression.stop(19, new Expression("*", new Expression[]{new ExpressionLiteral(5), scale})))),
                PropertyFactory.circleColor(Expression.toColor(Expression.get("color"))),
                new PaintPropertyValue("circle-opacity", Expression.get("opacity")));
        Layer.a();
        minorLayer.nativeSetMinZoom(15.5F);
        style.b(minorLayer);

        // Features whose pulse property is true get a fixed 16-radius circle at 20% opacity in
        // their own color, from zoom 15.
        Layer pulseLayer = new CircleLayer("spots-pulse", "spots");
        Expression pulse = Expression.eq(Expression.get("pulse"), true);
        Layer.a();
        pulseLayer.nativeSetFilter(pulse.toArray());
        pulseLayer.c(
                PropertyFactory.circleRadius(16.0F),
                PropertyFactory.circleColor(Expression.toColor(Expression.get("color"))),
                new PaintPropertyValue("circle-opacity", 0.2F));
        Layer.a();
        pulseLayer.nativeSetMinZoom(15.0F);
        style.b(pulseLayer);

        // The radius grows from half the feature's radius at zoom 15 to the full radius at zoom
        // 17, so a radius of 10 gives 5 and then 10; circle-sort-key takes its value from rank.
        Layer prominentLayer = new CircleLayer("spots-prominent", "spots");
        Layer.a();
        prominentLayer.nativeSetFilter(prominent.toArray());
        prominentLayer.c(
                new PaintPropertyValue("circle-radius",
                        Expression.interpolate(
                                Expression.linear(),
                                Expression.zoom(),
                                Expression.stop(15.0F, new Expression("*", new Expression[]{Expression.get("radius"), new ExpressionLiteral(0.5)})),
                                Expression.stop(17, Expression.get("radius")))),
                PropertyFactory.circleColor(Expression.toColor(Expression.get("color"))),
                new PaintPropertyValue("circle-opacity", Expression.get("opacity")),
                new PaintPropertyValue("circle-stroke-color", Expression.toColor(Expression.get("stroke"))),
                new PaintPropertyValue("circle-stroke-width", Expression.get("strokeWidth")),
                new LayoutPropertyValue("circle-sort-key", Expression.get("rank")));
        Layer.a();
        prominentLayer.nativeSetMinZoom(15.0F);
        style.b(prominentLayer);

        Layer labelLayer = new SymbolLayer("spots-label", "spots");
        // Filter ["has", "label"]
        Expression[] labelFilterArgs = {new ExpressionLiteral("label")};
        Layer.a();
        ArrayList labelFilter = new ArrayList<>();
        labelFilter.add("has");
        for (Expression argument : labelFilterArgs) {
            if (argument instanceof ExpressionLiteral) {
                labelFilter.add(((ExpressionLiteral) argument).toValue());
            } else {
                labelFilter.add(argument.toArray());
            }
        }
        labelLayer.nativeSetFilter(labelFilter.toArray());
        // The label tries the bottom, left, right and top anchors in turn at a radial offset of
        // 1.1. Overlap is off, so a label that collides is not drawn, and age is used as the
        // symbol sort key. Labels appear from zoom 16.
        labelLayer.c(
                new LayoutPropertyValue("text-field", Expression.get("label")),
                new LayoutPropertyValue("text-font", new String[]{"Noto Sans Bold"}),
                new LayoutPropertyValue("text-size", 12.0F),
                new LayoutPropertyValue("text-variable-anchor", new String[]{"bottom", "left", "right", "top"}),
                new LayoutPropertyValue("text-radial-offset", 1.1F),
                new PaintPropertyValue("text-color", Expression.toColor(Expression.get("labelColor"))),
                new PaintPropertyValue("text-halo-color", Expression.toColor(Expression.get("halo"))),
                new PaintPropertyValue("text-halo-width", 1.5F),
                new LayoutPropertyValue("text-allow-overlap", Boolean.FALSE),
                new LayoutPropertyValue("text-padding", 2.0F),
                new LayoutPropertyValue("symbol-sort-key", Expression.get("age")));
        Layer.a();
        labelLayer.nativeSetMinZoom(16.0F);
        style.b(labelLayer);

        // The me source gets a 16-radius halo at 18% opacity, added before the 7-radius stroked
        // dot; both take their colors from the feature.
        Layer meHaloLayer = new CircleLayer("me-halo", "me");
        meHaloLayer.c(
                PropertyFactory.circleRadius(16.0F),
                PropertyFactory.circleColor(Expression.toColor(Expression.get("color"))),
                new PaintPropertyValue("circle-opacity", 0.18F));
        style.b(meHaloLayer);
        Layer meLayer = new CircleLayer("me", "me");
        meLayer.c(
                PropertyFactory.circleRadius(7.0F),
                PropertyFactory.circleColor(Expression.toColor(Expression.get("color"))),
                new PaintPropertyValue("circle-stroke-color", Expression.toColor(Expression.get("stroke"))),
                new PaintPropertyValue("circle-stroke-width", 2.5F));
        style.b(meLayer);

        // The car is a 17-radius stroked circle, followed by the car-icon sprite at half size, so
        // the 64-pixel bitmap is drawn at 32. Overlap is allowed, so the icon is not dropped when
        // it collides with other symbols.
        Layer carLayer = new CircleLayer("car", "car");
        carLayer.c(
                PropertyFactory.circleRadius(17.0F),
                PropertyFactory.circleColor(Expression.toColor(Expression.get("color"))),
                new PaintPropertyValue("circle-stroke-color", Expression.toColor(Expression.get("stroke"))),
                new PaintPropertyValue("circle-stroke-width", 3.0F));
        style.b(carLayer);
        Layer carIconLayer = new SymbolLayer("car-icon", "car");
        carIconLayer.c(
                new LayoutPropertyValue("icon-image", "car-icon"),
                new LayoutPropertyValue("icon-size", 0.5F),
                new PaintPropertyValue("icon-color", Expression.toColor(Expression.get("iconColor"))),
                new LayoutPropertyValue("icon-allow-overlap", Boolean.TRUE));
        style.b(carIconLayer);

        // Stored last, so the holder never gets a partly built style.
        this.styleHolder.setValue(style);
    }
}
