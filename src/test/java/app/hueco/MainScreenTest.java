package app.hueco;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.maps.j;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.*;

/** The app's root screen in MainActivity: from a GPS fix to the map, its spots' sheets and the other screens, by clicks. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static final double LAT = 40.4168, LNG = -3.7038;
    private MainActivity activity;
    private View root;

    static List<View> find(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !(v instanceof TextView) || !((TextView) v).getText().toString().equals(text));
        return found;
    }

    /** One GPS fix, as the device's location service gives it. */
    static void fix(HuecoApp app, double lat, double lng, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        ShadowLooper.idleMainLooper();
    }

    static int spotsDrawn(View root) {
        j map = MapSpotsTest.mapViewIn(root);
        if (map == null || map.map.style == null) return 0;
        GeoJsonSource spots = (GeoJsonSource) map.map.style.f("spots");
        return spots.featureCollection == null ? 0 : spots.featureCollection.features().size();
    }

    @Before
    public void start() {
        shadowOf(MapSpotsTest.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        root = activity.getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
    }

    private void click(String text) {
        List<View> found = find(root, text);
        assertEquals(text, 1, found.size());
        View view = found.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private void shows(String... texts) throws InterruptedException {
        for (String text : texts) ParkedTest.poll(() -> find(root, text).size() == 1);
    }

    /** Taps the map view where (lat, lng) is drawn. */
    private void tapAt(double lat, double lng) {
        j view = MapSpotsTest.mapViewIn(root);
        CameraPosition camera = view.map.camera;
        double world = 512.0 * Math.pow(2.0, camera.zoom);
        double x = (lng - camera.target.getLongitude()) / 360.0 * world;
        double y = (mercator(camera.target.getLatitude()) - mercator(lat)) * world;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        MapSpotsTest.tap(activity, (float) (at[0] + view.getWidth() / 2.0 + x), (float) (at[1] + view.getHeight() / 2.0 + y));
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    private static double mercator(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private void atMap() throws InterruptedException {
        fix(MapSpotsTest.app(), LAT, LNG, 8f);
        ParkedTest.poll(() -> spotsDrawn(root) > 0);
    }

    @Test
    public void gpsFixOpensTheMapWithSpotsAndATapOpensASpotsSheet() throws Exception {
        shows("Buscando tu posici\u00f3n\u2026");
        // A fix worse than 30 m is not enough for the first position.
        fix(MapSpotsTest.app(), LAT, LNG, 45f);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        shows("Buscando tu posici\u00f3n\u2026");
        atMap();
        j view = MapSpotsTest.mapViewIn(root);
        assertEquals(LAT, view.map.camera.target.getLatitude(), 1e-9);
        assertEquals(16.0, view.map.camera.zoom, 0);
        List<VehicleEntry> spots = MapSpotsTest.spots();
        assertFalse(spots.isEmpty());
        VehicleEntry spot = spots.get(0);
        tapAt(spot.latitude, spot.longitude);
        shows("Aparcar aqu\u00ed", "Pruebas (solo en la demo)", "Entra con Google para preguntar si se va.");
    }
}
