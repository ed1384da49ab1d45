// Stands in for MapLibre Android's MapView (shrunk name j; the map SDK is an AAR, not usable here): an
// empty view where the map would be drawn, holding its map (what getMapAsync hands over) and the map's
// gesture detector, which animates zooms through the map's transform.
package org.maplibre.android.maps;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.GestureAnimationController;
import unnamed.GestureSettings;
import unnamed.UiOptions;

public class j extends FrameLayout {
    public final f map = new f();
    public final GestureAnimationController gestures;

    public j(Context context) {
        super(context);
        // Nothing renders the map here: a plain land colour shows where it is.
        setBackgroundColor(0xFFE8E4DA);
        gestures = new GestureAnimationController(context, map.transform, new k(), new GestureSettings(), new UiOptions(), map.cameraEvents);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.width = w;
        map.height = h;
    }
}
