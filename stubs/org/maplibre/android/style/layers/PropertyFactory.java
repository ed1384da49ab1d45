// Stands in for MapLibre Android's PropertyFactory (the map SDK is an AAR, not usable here): the paint
// properties the app sets through it.
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

public final class PropertyFactory {
    private PropertyFactory() {
    }

    public static PropertyValue<Expression> circleColor(Expression expression) {
        return new PaintPropertyValue<>("circle-color", expression);
    }

    public static PropertyValue<Float> circleRadius(Float value) {
        return new PaintPropertyValue<>("circle-radius", value);
    }

    public static PropertyValue<Expression> heatmapColor(Expression expression) {
        return new PaintPropertyValue<>("heatmap-color", expression);
    }
}
