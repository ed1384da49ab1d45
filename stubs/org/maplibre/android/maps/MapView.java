// Stands in for MapLibre Android's MapView (the map SDK is an AAR, not usable here): an
// empty view where the map would be drawn, holding its map (what getMapAsync hands over) and the map's
// gesture detector, which animates zooms through the map's transform.
package org.maplibre.android.maps;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.GestureAnimationController;

public class MapView extends FrameLayout {
    public final MapLibreMap map = new MapLibreMap();
    public final GestureAnimationController gestures;

    public MapView(Context context) {
        super(context);
        // Nothing renders the map here: a plain land colour shows where it is.
        setBackgroundColor(0xFFE8E4DA);
        gestures = new GestureAnimationController(context, map.transform, new Projection(), new UiSettings(), new AnnotationManager(), map.cameraEvents);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.width = w;
        map.height = h;
    }
}
