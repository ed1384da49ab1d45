/*
 * Drives MainActivity under Robolectric: simulated GPS fixes take the screen from its searching
 * state to the map, and clicks on visible texts reach the spot sheets and the parking, history,
 * performance, settings and account screens. find matches views by exact text or content
 * description, and click walks up to the nearest view with a click listener. shows polls until
 * each text appears and dumps the view tree when one never does. tapAt turns a coordinate into the
 * map view's pixels with a Web Mercator projection around the camera target. Most tests reach the
 * map through atMap, which opens the activity if needed, sends an 8 m fix and waits for a settled
 * map.
 */
package app.hueco;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import app.hueco.backend.LocalBackend;
import app.hueco.community.ParkedService;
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
import org.maplibre.android.maps.MapView;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.*;

/** The app's root screen in MainActivity: from a GPS fix to the map, its spots' sheets and the other screens, by clicks. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The fix every test sends, also the expected camera target and parking position.
     */
    static final double LAT = 40.4168, LNG = -3.7038;
    private MainActivity activity;
    private View root;

    /** The texts, and the icons described, that read text. */
    static List<View> find(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so the filter keeps only views
        // whose text, or content description for non-text views, equals text exactly; searching
        // Pronto would otherwise also find Se va pronto.
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.removeIf(v -> !(v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription()).toString().equals(text));
        return found;
    }

    /** One GPS fix, as the device's location service gives it. */
    static void fix(HuecoApp app, double lat, double lng, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        // Time and elapsed-realtime stamps of now make the fix as fresh as a live one.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        // Listeners on the main looper only see the fix once the looper runs.
        ShadowLooper.idleMainLooper();
    }

    static int spotsDrawn(View root) {
        MapView map = MapSpotsTest.mapViewIn(root);
        // No map yet, or a style still loading, counts as nothing drawn.
        if (map == null || map.map.style == null) return 0;
        GeoJsonSource spots = (GeoJsonSource) map.map.style.f("spots");
        return spots.featureCollection == null ? 0 : spots.featureCollection.features().size();
    }

    @Before
    public void grant() {
        shadowOf(MapSpotsTest.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void open() {
        // setup runs the activity to resumed, and visible attaches its window, so views are
        // measured and tapAt can use the map's width and height.
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        root = activity.getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
    }

    private void click(String text) {
        List<View> found = find(root, text);
        // Exactly one match is required, so a click never lands on the wrong one of two equal
        // texts; the text is the failure message.
        assertEquals(text, 1, found.size());
        View view = found.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private void shows(String... texts) throws InterruptedException {
        for (String text : texts) {
            try {
                // Each text must appear exactly once within poll's wait; on failure the whole view
                // tree is added to the error.
                ParkedTest.poll(() -> find(root, text).size() == 1);
            } catch (AssertionError e) {
                StringBuilder tree = new StringBuilder();
                StartTest.dump(root, "", tree);
                throw new AssertionError(text + " in\n" + tree, e);
            }
        }
    }

    /** Taps the map view where (lat, lng) is drawn. */
    private void tapAt(double lat, double lng) throws InterruptedException {
        // Work still under way recomposes the screen, which would cut a tap short.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        MapView view = MapSpotsTest.mapViewIn(root);
        CameraPosition camera = view.map.camera;
        // World width in pixels at this zoom, from a 512-pixel world at zoom 0. At zoom 16 that is
        // 512 × 65,536 = 33,554,432 px, about 93,207 px per degree of longitude.
        double world = 512.0 * Math.pow(2.0, camera.zoom);
        double x = (lng - camera.target.getLongitude()) / 360.0 * world;
        // Screen y grows southward like the Mercator value, so a spot 0.00018° north at LAT gives
        // about −22 px, that is 22 px above the target.
        double y = (mercator(lat) - mercator(camera.target.getLatitude())) * world;
        // Straight to the map view, in its own pixels.
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // The camera target is taken as the view's centre, so the offsets are added to half
            // the width and height; the shared down time makes both events one gesture.
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, (float) (view.getWidth() / 2.0 + x), (float) (view.getHeight() / 2.0 + y), 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Advancing the main looper 400 ms lets callbacks the tap delays run before the caller
        // checks the screen.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    private static boolean loading(View view) {
        if (view instanceof android.widget.ProgressBar) return true;
        // The loop condition doubles as the ViewGroup check, so a leaf other than a ProgressBar
        // ends the search at once.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (loading(((android.view.ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    private static double mercator(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        // Normalised Web Mercator y is 0.5 at the equator and smaller northward; half the log of
        // (1+sin)/(1−sin) is the inverse Gudermannian of the latitude.
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private void atMap() throws InterruptedException {
        // Reuses an activity a test already opened, so the permission test can call atMap after
        // its own open.
        if (activity == null) open();
        fix(MapSpotsTest.app(), LAT, LNG, 8f);
        // The map counts as ready when the Historial button is shown, the camera has zoomed to 16
        // and no progress bar remains.
        ParkedTest.poll(() -> find(root, "Historial").size() == 1 && MapSpotsTest.mapViewIn(root).map.camera.zoom == 16.0 && !loading(root));
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void gpsFixOpensTheMapWithSpotsAndATapOpensASpotsSheet() throws Exception {
        open();
        shows("Buscando tu posici\u00f3n\u2026");
        // A fix worse than 30 m is not enough for the first position.
        fix(MapSpotsTest.app(), LAT, LNG, 45f);
        // Over a second of looper time passes, so the coarse fix had its chance and the searching
        // text still shows.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        shows("Buscando tu posici\u00f3n\u2026");
        atMap();
        ParkedTest.poll(() -> spotsDrawn(root) > 0);
        MapView view = MapSpotsTest.mapViewIn(root);
        assertEquals(LAT, view.map.camera.target.getLatitude(), 1e-9);
        assertEquals(16.0, view.map.camera.zoom, 0);
        List<VehicleEntry> spots = MapSpotsTest.spots();
        assertFalse(spots.isEmpty());
        // The spot nearest the user, by metres, is the one tapped.
        VehicleEntry spot = java.util.Collections.min(spots, java.util.Comparator.comparingDouble(e -> MapSpotsTest.metres(LAT, LNG, e.latitude, e.longitude)));
        tapAt(spot.latitude, spot.longitude);
        shows("Aparcar aqu\u00ed", "Pruebas (solo en la demo)", "Entra con Google para preguntar si se va.");
        // Spots are named after the street they stand on, and the sheet shows the name.
        Geometry dao = MapSpotsTest.app().getSessionManager().getDao();
        // Addresses fill in after the spots are stored, so the test waits until every spot has
        // one.
        ParkedTest.poll(() -> MapSpotsTest.spots().stream().allMatch(e -> e.address != null));
        shows(dao.findById(spot.id).address);
    }

    /** A taken spot 20 m north of the user, stored before the first fix (so the sync adds no others). */
    private VehicleEntry takenSpotNearby() {
        long now = System.currentTimeMillis();
        Geometry dao = MapSpotsTest.app().getSessionManager().getDao();
        // 0.00018° of latitude is about 0.00018 × 111,195 m ≈ 20 m.
        return dao.findById(dao.insert(new VehicleEntry(0L, LAT + 0.00018, LNG, now - 86_400_000L, 3, 2, now - 7_200_000L, now - 3_600_000L, null, null, true)));
    }

    @Test
    public void askingAboutATakenSpotShowsTheDriversAnswer() throws Exception {
        HuecoApp app = MapSpotsTest.app();
        // Signed in, the sheet offers asking the driver instead of the sign-in prompt.
        ParkedTest.signIn(app);
        VehicleEntry spot = takenSpotNearby();
        atMap();
        tapAt(spot.latitude, spot.longitude);
        click("Preguntar si se va");
        shows("Esperando respuesta\u2026");
        // The demo's answer is random and due 4 to 12 s later: make it "soon", due now.
        java.lang.reflect.Field drawn = DemoParkingManager.class.getDeclaredField("pendingAsks");
        drawn.setAccessible(true);
        java.util.Map<String, PendingAsk> asks = (java.util.Map<String, PendingAsk>) drawn.get(app.getParkingManager());
        // Every pending ask becomes a SOON answer due 1 ms ago.
        asks.replaceAll((id, ask) -> new PendingAsk(AskLevel.SOON, System.currentTimeMillis() - 1));
        // Over a second of looper time passes so the screen can pick up the now-due answer.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        shows("Se va pronto");
        // Demo test 1 frees the spot.
        click("Prueba 1");
        // Polled, since the DAO may not show the freed spot at once.
        ParkedTest.poll(() -> !app.getSessionManager().getDao().findById(spot.id).occupied);
    }

    @Test
    public void confirmingParksSetsTheMeterAlarmAndLeavingEndsIt() throws Exception {
        HuecoApp app = MapSpotsTest.app();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        VehicleEntry spot = takenSpotNearby();
        atMap();
        tapAt(spot.latitude, spot.longitude);
        click("Aparcar aqu\u00ed");
        // The precision shown is the 8 m of atMap's fix.
        shows("Hueco nuevo", "Precisi\u00f3n \u00b18 m");
        click("60 min");
        click("Confirmar");
        shows("Me voy");
        ParkingZone zone = app.getSessionManager().getDao().currentZone();
        assertEquals(Integer.valueOf(60), zone.meterMinutes);
        // The session is stored at the user's fix, not at the spot tapped.
        assertEquals(LAT, zone.latitude, 1e-9);
        assertEquals(ParkedService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The meter alarm rings 50 min after parking for a 60 min meter, 10 min before the expiry,
        // which expires_at carries as parkedAt plus 3,600,000 ms.
        assertEquals(zone.parkedAt + 50 * 60_000L, alarm.getTriggerAtMs());
        assertEquals(zone.parkedAt + 60 * 60_000L, shadowOf(alarm.operation).getSavedIntent().getLongExtra("expires_at", 0L));
        // The user's own spot opens its details.
        tapAt(zone.latitude, zone.longitude);
        click("Cerrar");
        // A driver asks: the card asks back, and the answer goes out as the notification's would.
        app.getRepository().getMutableState().setValue(new ParkingState(zone.id, java.util.Collections.singleton("a1")));
        shows("Un conductor busca sitio y pregunta si vas a dejar el tuyo.");
        click("Pronto");
        // The answer button disappears once the answer is sent.
        ParkedTest.poll(() -> find(root, "Pronto").isEmpty());
        click("Me voy");
        ParkedTest.poll(() -> find(root, "Me voy").isEmpty());
        assertNull(app.getSessionManager().getDao().currentZone());
        // The spot left is free for other drivers.
        assertFalse(app.getSessionManager().getDao().findById(zone.spotId).occupied);
        assertEquals("Hueco liberado. Gracias por avisar", ShadowToast.getTextOfLatestToast());
        // Leaving also cancels the meter alarm.
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void historySettingsAndPerformanceAreReachedFromTheMap() throws Exception {
        HuecoApp app = MapSpotsTest.app();
        // Parking before the map opens gives the history one 30 min blue-zone entry.
        ParkingZone parked = ((ParkingResult) MapSpotsTest.block((s, c) -> app.getParkingManager().reportParking(LAT, LNG, 5f, 30, c))).getZone();
        atMap();
        shows("Mapa");
        click("Generar huecos aqu\u00ed");
        ParkedTest.poll(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("huecos a\u00f1adidos"));
        ParkedTest.poll(() -> spotsDrawn(root) > 0);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        // The count is read after a pause so the performance screen is compared with a settled
        // map.
        int drawn = spotsDrawn(root);
        click("Rendimiento");
        shows("Huecos en el mapa: " + drawn);
        click("Volver");
        click("Historial");
        shows("Aparcamientos", "1", TimeFormats.relative(System.currentTimeMillis(), parked.parkedAt) + " \u00b7 aparcado \u00b7 zona azul 30 min");
        click("Volver");
        click("Ajustes");
        // The simulated location is kept in the preferences file, and the map's centre becomes the position.
        click("Desactivada");
        shows("Activada");
        try (java.io.FileInputStream in = new java.io.FileInputStream(new java.io.File(app.getFilesDir(), "datastore/settings.preferences_pb"))) {
            // The toggle is checked in the DataStore preferences file on disk, not only on screen.
            assertEquals(true, PolicyEqualityHolder.Companion.readPreferences(in).get(new PreferenceKey("simulated_location")));
        }
        // Releasing the spot leaves the footer a plain text.
        click("Liberar mi hueco");
        ParkedTest.poll(() -> find(root, "Liberar mi hueco").isEmpty());
        shows("Demo 0.2.4 \u00b7 datos simulados");
        // With nothing to release, the footer loses its click listener.
        assertFalse(find(root, "Demo 0.2.4 \u00b7 datos simulados").get(0).hasOnClickListeners());
        click("Borrar todos los datos");
        shows("\u00bfBorrar todos los datos?");
        click("Borrar");
        ParkedTest.poll(() -> "Datos borrados".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting all data leaves no spots.
        assertTrue(MapSpotsTest.spots().isEmpty());
        click("Volver");
        // Back on the map, the camera is where it was.
        ParkedTest.poll(() -> MapSpotsTest.mapViewIn(root) != null && MapSpotsTest.mapViewIn(root).map.camera.zoom == 16.0);
        MapView view = MapSpotsTest.mapViewIn(root);
        long down = SystemClock.uptimeMillis();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A drag 80 px to the left in window coordinates pans the map east, so the camera's
        // longitude grows.
        MapSpotsTest.touch(activity, down, android.view.MotionEvent.ACTION_DOWN, at[0] + 100, at[1] + 100);
        MapSpotsTest.touch(activity, down, android.view.MotionEvent.ACTION_MOVE, at[0] + 20, at[1] + 100);
        MapSpotsTest.touch(activity, down, android.view.MotionEvent.ACTION_UP, at[0] + 20, at[1] + 100);
        // With the simulated location on, the user's last position follows the camera target.
        UserPosition moved = ActivityScope.of(activity).getLocationProvider().last;
        assertEquals(view.map.camera.target.getLongitude(), moved.longitude, 1e-9);
        assertTrue(moved.longitude > LNG);
        click("Centrar en mi ubicaci\u00f3n");
        // Centring on the user keeps the camera at that simulated position.
        assertEquals(moved.longitude, view.map.camera.target.getLongitude(), 1e-9);
    }

    @Test
    public void withoutPermissionTheErrorRetriesOnceGranted() throws Exception {
        // With the permission denied before open, the first lookup fails to the error screen.
        shadowOf(MapSpotsTest.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        open();
        shows("No encontramos tu posici\u00f3n");
        click("Cancelar");
        // The activity is only finishing, not destroyed, so the test keeps clicking the same root.
        assertTrue(activity.isFinishing());
        shadowOf(MapSpotsTest.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the location off, still the error.
        org.robolectric.shadows.ShadowLocationManager locations = shadowOf(MapSpotsTest.app().getSystemService(LocationManager.class));
        locations.setLocationEnabled(false);
        click("Reintentar");
        shows("No encontramos tu posici\u00f3n");
        locations.setLocationEnabled(true);
        click("Reintentar");
        // With the permission granted and location on, the retry reaches the searching state.
        shows("Buscando tu posici\u00f3n\u2026");
        atMap();
    }

    @Test
    public void accountAndDemoActionsFromTheSettings() throws Exception {
        // A local backend is started for the app; the finally block stops it and clears the
        // backend, key, client id and account properties so later tests start without them.
        LocalBackend backend = new LocalBackend("k", "client.test").start().useForApp();
        System.setProperty("hueco.google.account", "ana@correo.test");
        try {
            atMap();
            ParkedTest.poll(() -> spotsDrawn(root) > 0);
            click("Ajustes");
            click("Entrar con Google");
            shows("Cerrar sesi\u00f3n");
            // Signing in opens one session on the backend.
            assertEquals(1, backend.sessionCount());
            // Signed out, the same button signs in again.
            click("Cerrar sesi\u00f3n");
            shows("Entrar con Google");
            assertEquals("Sesi\u00f3n cerrada", ShadowToast.getTextOfLatestToast());
            click("Entrar con Google");
            shows("Cerrar sesi\u00f3n");
            assertEquals(1, backend.sessionCount());
            click("Borrar cuenta");
            shows("Entrar con Google");
            assertEquals("Cuenta borrada", ShadowToast.getTextOfLatestToast());
            // Deleting the account removes the user from the backend.
            assertEquals(0, backend.userCount());
            // Restarting the demo clears it and makes it again where the user is.
            double first = MapSpotsTest.spots().get(0).latitude;
            click("Regenerar la demo aqu\u00ed");
            ParkedTest.poll(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Demo reiniciada"));
            click("Volver");
            // Regeneration counts as done once spots exist again and the first one has moved.
            ParkedTest.poll(() -> !MapSpotsTest.spots().isEmpty() && MapSpotsTest.spots().get(0).latitude != first);
        } finally {
            backend.stop();
            for (String p : new String[] {"hueco.backend.url", "hueco.backend.key", "hueco.google.client_id", "hueco.google.account"}) System.clearProperty(p);
        }
    }
}
