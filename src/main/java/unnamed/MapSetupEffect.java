/*
 * The map screen's setup effect, keyed on the map view: takes the view's map, puts its camera at
 * the start position (zoom kept in zoomConfig's range), publishes the map and the visible area,
 * and counts the vehicles inside that area. A tap on the view gives onMapTap's latest callback
 * the LatLng under the finger, a drag pans the camera and a double tap zooms in one level through
 * the view's gesture detector; the new visible area is published when the camera moves or comes to
 * rest, and onCameraMove's latest callback gets the camera. The other callback holders are kept
 * for the screen's map events.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class MapSetupEffect implements Lambda2 {
    private final org.maplibre.android.maps.MapView mapView;
    private final ZoomConfig zoomConfig;
    private final MapHolder vehicles;
    public final MapHolder onViewportChange;
    public final MapHolder onCameraMove;
    public final MapHolder onMapTap;
    private final IntHolder visibleSpotsCount;
    private final MapHolder viewport;
    public final MapHolder onResetToDefault;
    private final MapHolder map;

    public MapSetupEffect(org.maplibre.android.maps.MapView mapView, ZoomConfig zoomConfig, MapHolder vehicles, MapHolder onViewportChange, MapHolder onCameraMove,
            MapHolder onMapTap, IntHolder visibleSpotsCount, MapHolder viewport, MapHolder onResetToDefault, MapHolder map, Continuation continuation) {
        this.mapView = mapView;
        this.zoomConfig = zoomConfig;
        this.vehicles = vehicles;
        this.onViewportChange = onViewportChange;
        this.onCameraMove = onCameraMove;
        this.onMapTap = onMapTap;
        this.visibleSpotsCount = visibleSpotsCount;
        this.viewport = viewport;
        this.onResetToDefault = onResetToDefault;
        this.map = map;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        org.maplibre.android.maps.MapLibreMap newMap = mapView.map;
        CameraPosition start = MapScreenKt.defaultCameraPosition;
        double zoom = zoomConfig != null ? zoomConfig.clamp(start.zoom) : start.zoom;
        newMap.camera = new CameraPosition(start.target, zoom, start.tilt, start.bearing, start.padding);
        map.setValue(newMap);
        // Before its first layout the view has no size yet; the screen's size stands in for it.
        android.util.DisplayMetrics screen = mapView.getResources().getDisplayMetrics();
        int width = mapView.getWidth() > 0 ? mapView.getWidth() : screen.widthPixels;
        int height = mapView.getHeight() > 0 ? mapView.getHeight() : screen.heightPixels;
        Viewport area = viewportOf(newMap.camera, width, height);
        viewport.setValue(area);
        Object clock = vehicles.getValue();
        Object list = clock instanceof Clock ? ((Clock) clock).invoke() : null;
        int inside = 0;
        if (list instanceof List) {
            for (Object item : (List) list) {
                VehicleEntry entry = ((VehicleStatus) item).entry;
                if (entry.lat <= area.north && entry.lat >= area.south && entry.lng <= area.east && entry.lng >= area.west) inside++;
            }
        }
        visibleSpotsCount.setIntValue(inside);
        Runnable publishArea = () -> {
            viewport.setValue(viewportOf(newMap.camera, mapView.getWidth(), mapView.getHeight()));
            if (onCameraMove.getValue() instanceof Lambda2) ((Lambda2) onCameraMove.getValue()).invoke(newMap.camera, null);
        };
        GestureDetector taps = new GestureDetector(mapView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                Object callback = onMapTap.getValue();
                if (callback instanceof Container) {
                    ((Container) callback).run(latLngAt(newMap.camera, mapView.getWidth(), mapView.getHeight(), event.getX(), event.getY()));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                mapView.gestures.animateZoom(true, new android.graphics.PointF(event.getX(), event.getY()), true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent start, MotionEvent event, float distanceX, float distanceY) {
                CameraPosition camera = newMap.camera;
                newMap.camera = new CameraPosition(latLngAt(camera, 0, 0, distanceX, distanceY), camera.zoom, camera.tilt, camera.bearing, camera.padding);
                publishArea.run();
                return true;
            }
        });
        newMap.cameraEvents.addOnCameraIdleListener(publishArea);
        mapView.setOnTouchListener((view, event) -> taps.onTouchEvent(event));
        return Unit.INSTANCE;
    }

    /** The point under pixel (x, y) of a view of width x height pixels showing camera. */
    public static LatLng latLngAt(CameraPosition camera, int width, int height, double x, double y) {
        double world = 512.0 * Math.pow(2.0, camera.zoom);
        double sin = Math.sin(Math.toRadians(camera.target.getLatitude()));
        double px = (camera.target.getLongitude() + 180.0) / 360.0 * world + x - width / 2.0;
        double py = (0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI)) * world + y - height / 2.0;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * py / world)))), px / world * 360.0 - 180.0);
    }

    /** The area a camera shows on a view of width x height pixels (Web Mercator, 512-pixel tiles). */
    static Viewport viewportOf(CameraPosition camera, int width, int height) {
        LatLng northWest = latLngAt(camera, width, height, 0, 0);
        LatLng southEast = latLngAt(camera, width, height, width, height);
        return new Viewport(northWest.getLatitude(), southEast.getLatitude(), southEast.getLongitude(), northWest.getLongitude(), camera.zoom);
    }
}
