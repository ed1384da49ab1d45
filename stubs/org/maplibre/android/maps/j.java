// Stands in for MapLibre Android's MapView (shrunk name j; the map SDK is an AAR, not usable here): an
// empty view where the map would be drawn.
package org.maplibre.android.maps;

import android.content.Context;
import android.widget.FrameLayout;

public class j extends FrameLayout {
    public j(Context context) {
        super(context);
    }
}
