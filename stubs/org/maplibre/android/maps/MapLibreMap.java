// Stands in for MapLibre Android's MapLibreMap (the map SDK is an AAR, not usable here). g is
// setStyle(Style.Builder, OnStyleLoaded), the loader being MapStyleLoader. No style JSON can be downloaded
// here, so the new style starts empty and the loader is called at once. With no tiles,
// queryRenderedFeatures answers from streets.geojson beside this file: a few streets of the demo area
// (around 40.4168, -3.7038) with their OpenMapTiles road class.
package org.maplibre.android.maps;

import android.graphics.RectF;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import unnamed.MapSetupEffect;
import unnamed.MapStyleLoader;

public final class MapLibreMap {
    public Style style;
    /** The camera (setCameraPosition) and the content padding in pixels: left, top, right, bottom (setPadding). */
    public org.maplibre.android.camera.CameraPosition camera;
    public final int[] padding = new int[4];
    /** The transform that gestures zoom the camera through, and who hears when the camera comes to rest. */
    public final Transform transform = new Transform(this);
    public final CameraChangeDispatcher cameraEvents = new CameraChangeDispatcher();

    public void g(Style.Builder builder, MapStyleLoader loader) {
        style = new Style(builder.url);
        loader.setupStyle(style);
    }

    /** The map view's size in pixels, which the query's box is in. */
    public int width, height;

    /** The streets whose lines cross the box (pixels of the map view under the camera). */
    public List<Feature> queryRenderedFeatures(RectF box) {
        LatLng northWest = MapSetupEffect.latLngAt(camera, width, height, box.left, box.top);
        LatLng southEast = MapSetupEffect.latLngAt(camera, width, height, box.right, box.bottom);
        List<Feature> found = new ArrayList<>();
        try (InputStream in = MapLibreMap.class.getResourceAsStream("streets.geojson")) {
            for (Feature street : FeatureCollection.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)).features()) {
                double south = 90, west = 180, north = -90, east = -180;
                for (Point p : ((LineString) street.geometry()).coordinates()) {
                    south = Math.min(south, p.latitude());
                    north = Math.max(north, p.latitude());
                    west = Math.min(west, p.longitude());
                    east = Math.max(east, p.longitude());
                }
                if (south <= northWest.getLatitude() && north >= southEast.getLatitude() && west <= southEast.getLongitude() && east >= northWest.getLongitude()) found.add(street);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
