/*
 * Checks, under Robolectric, how nearby parking spots are generated around a fixed user position,
 * stored, and turned into map features. Helpers build an east-west street through the user,
 * measure flat distances, run suspend calls to their end with runBlocking and read the stored rows
 * back. The layer tests call state() to run the parking-state loader directly, then pass its
 * ParkingStateResult to layers(), which returns the Style whose GeoJSON sources are inspected by
 * name. The last test instead opens MainActivity and sends touch events through its window. Each
 * test gets a fresh application, so spots() sees only rows written earlier in the same test.
 */
package app.hueco;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Point;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.*;

/** Map of nearby spots: the sync start fills the spots table around the user, and the map layers show them. */
@RunWith(RobolectricTestRunner.class)
public class MapSpotsTest {
    /**
     * Fixed user position in degrees; every street, spot and distance below is placed relative to
     * it, and metres() also takes its longitude scale from LAT.
     */
    static final double LAT = 40.4168, LNG = -3.7038;

    /**
     * Matches the two arguments runBlocking hands its block, but may throw checked exceptions,
     * which block() then wraps.
     */
    interface Susp { Object run(CoroutineScope s, Continuation c) throws Exception; }

    /** Runs a suspend call to its end, as the app's coroutines would. */
    static Object block(Susp f) throws InterruptedException {
        // The Kotlin function type behind runBlocking's lambda declares no checked exceptions, so
        // they are wrapped in RuntimeException here and the caller sees the wrapper, not the
        // original.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> {
            try { return f.run(s, c); } catch (Exception e) { throw new RuntimeException(e); }
        });
    }

    /**
     * Every helper reaches the app's managers through this cast, so it fails at once if the
     * application is not a HuecoApp.
     */
    static HuecoApp app() { return (HuecoApp) RuntimeEnvironment.getApplication(); }

    /**
     * Reads back the stored spot rows through the session manager's database; the cast assumes the
     * call yields a list of VehicleEntry.
     */
    static List<VehicleEntry> spots() {
        return (List<VehicleEntry>) app().getSessionManager().getDao().getDatabase().run(new IndexedFunction((byte) 25), true, false);
    }

    /** An east-west street through the user, halfDegrees of longitude to each side. */
    static SpotInfo street(double halfDegrees) {
        // One route of two points at the user's latitude, with the user at its middle;
        // street(0.0014) reaches about 0.0014 × 0.761 × 111,320 ≈ 119 m each way, about 237 m in
        // all, while street(0.0001) is about 17 m long.
        return new SpotInfo(Collections.singletonList(Arrays.asList(new GeoPoint(LAT, LNG - halfDegrees), new GeoPoint(LAT, LNG + halfDegrees))), new UserPosition(LAT, LNG));
    }

    /**
     * Flat approximation: both axes use 111,320 m per degree, and longitude is scaled by the
     * cosine of the fixed LAT, not of either point's latitude, so it suits points near the user.
     * For example 0.001° east is about 85 m, and 0.001° north about 111 m.
     */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dx = (lng2 - lng1) * Math.cos(Math.toRadians(LAT)) * 111_320.0, dy = (lat2 - lat1) * 111_320.0;
        return Math.hypot(dx, dy);
    }

    /**
     * Takes the next message the view model sent on its mock channel; receive suspends until one
     * is there, so calling this when nothing was sent would hang the test rather than fail it.
     */
    static Message next(SyncViewModel vm) throws InterruptedException {
        return (Message) block((s, c) -> vm.mockChannel.channel.receive(c));
    }

    @Test
    public void syncStartFillsSpotsOnceAndMovesCamera() throws Exception {
        SyncViewModel vm = new SyncViewModel(app());
        vm.startPoint = new GeoPoint(LAT, LNG);
        // Runs the sync start to its end with settings 200 and 10 and the 237 m street; the test
        // then expects a camera move to startPoint and finds startPoint null.
        block((s, c) -> new PostJsonRequest(vm, new SettingsSnapshot(200, 10), street(0.0014), null).invoke(s, c));
        List<VehicleEntry> rows = spots();
        // At least one row, and no more than the snapshot's 10.
        assertTrue(rows.size() > 0 && rows.size() <= 10);
        for (VehicleEntry row : rows) {
            // The 200 m bound from the snapshot plus half a metre of slack for the flat distance
            // approximation.
            assertTrue(metres(LAT, LNG, row.latitude, row.longitude) <= 200.5);
            // Stored as drawn: freed as often as taken, or once less when still taken, occupied only
            // if taken within the day, and never created after it was last freed.
            assertTrue(row.parkCount >= 1 && (row.leaveCount == row.parkCount || row.leaveCount == row.parkCount - 1));
            // 86,460,000 ms is one day plus one minute of slack.
            if (row.occupied) assertTrue(row.leaveCount == row.parkCount - 1 && System.currentTimeMillis() - row.lastParkedAt < 86_460_000L);
            if (row.lastLeftAt != null) assertTrue(row.createdAt <= row.lastLeftAt);
        }
        // The camera move is sent before the demo text, so the two receives must be in this order.
        assertEquals(new MoveCameraAction(LAT, LNG), next(vm));
        assertEquals(new TextMessage("Demo: huecos simulados en las calles de alrededor"), next(vm));
        assertNull(vm.startPoint);
        // With spots stored, a second start adds none, says nothing and moves no camera.
        block((s, c) -> new PostJsonRequest(vm, new SettingsSnapshot(200, 10), street(0.0014), null).invoke(s, c));
        assertEquals(rows.size(), spots().size());
        // isEmpty checks without suspending, unlike next(), so an empty channel passes instead of
        // hanging.
        assertTrue(vm.mockChannel.channel.isEmpty());
    }

    /**
     * Runs ParkingStateLoader's body directly, with its inputs set as fields; its constructor
     * argument is null and the SnapshotInput carries empty zone data and an empty cached state.
     * The cast holds only when the body returns without suspending.
     */
    static ParkingStateResult state(List vehicles, ParkingZone zone, UserPosition user, long now) {
        ParkingStateLoader loader = new ParkingStateLoader(null);
        loader.vehicles = vehicles;
        loader.zone = zone;
        loader.userPosition = user;
        loader.now = now;
        loader.snapshotInput = new SnapshotInput(new ZoneTriple(new ZoneInfo(), null, new ZoneFlags(false)),
                new ZoneTriple(new HashMap<>(), new CachedState(null, Collections.emptyList(), null, null), null));
        return (ParkingStateResult) loader.invokeSuspend(Unit.INSTANCE);
    }

    /** Runs the map's layer update on style (a new one set up by MapStyleLoader when null); told gets the feature count. */
    static Style layers(ParkingStateResult state, Viewport viewport, int[] told, Style style) throws Exception {
        // The holder starts with the style passed in, null on a first update; passing a style back
        // lets a second call update the sources a first call filled.
        MapHolder styleHolder = new MapHolder(style);
        // Only a fresh style is set up by MapStyleLoader; a reused one keeps what its first setup
        // gave it.
        if (style == null) new MapStyleLoader(app(), styleHolder).setupStyle(style = new Style("demo"));
        // The stats callback keeps only its integer, which the tests compare with the number of
        // spot features drawn; the two doubles are ignored.
        MapHolder<Function3<Integer, Double, Double, Unit>> stats = new MapHolder<>((n, a, b) -> { told[0] = n; return Unit.INSTANCE; });
        // The tests read back the second map colour (#222222) as a stroke, the fourth (#444444) as
        // the car colour, and the marker's 0xFF00AA00 as the heatmap tint rgba 0, 170, 0.
        MapLayerUpdater updater = new MapLayerUpdater(state, new MapColors(Color.c(0xFF111111), Color.c(0xFF222222), Color.c(0xFF333333), Color.c(0xFF444444), Color.c(0xFF555555)),
                new MarkerStyle(Color.c(0xFF00AA00), Color.c(0xFF888888)), styleHolder, new MapHolder<>(viewport), stats);
        // The update runs to its end before layers returns, so the sources are filled when they
        // are read.
        block((s, c) -> updater.update(c));
        return style;
    }

    static List<Feature> features(Style style, String source) {
        return ((GeoJsonSource) style.f(source)).featureCollection.features();
    }

    @Test
    public void mapLayersShowStoredSpotsUserAndCar() throws Exception {
        DemoParkingManager manager = app().getParkingManager();
        // countNearbyParkings returns how many rows it added, which the row count below checks.
        int added = (Integer) block((s, c) -> manager.countNearbyParkings(street(0.0014).getRoutes(), new GeoPoint(LAT, LNG), 6, 200, c));
        // Parks about 33 m north of the user (0.0003° × 111,320 m); this stores one more row, the
        // car's own spot.
        ParkingZone car = ((ParkingResult) block((s, c) -> manager.reportParking(LAT + 0.0003, LNG, 5f, null, c))).getZone();
        List<VehicleEntry> rows = spots();
        assertEquals(added + 1, rows.size());
        int[] told = {-1};
        // Current time and the car's zone, no viewport, and a fresh style.
        Style style = layers(state(rows, car, new UserPosition(LAT, LNG), System.currentTimeMillis()), null, told, null);
        // Every stored spot but the user's own parked one is drawn, with its id.
        Set<Long> ids = new HashSet<>();
        for (Feature f : features(style, "spots")) ids.add(f.getNumberProperty("id").longValue());
        // One id per drawn feature with no duplicates, so the set size equals the features drawn,
        // and told must agree.
        assertEquals(added, ids.size());
        assertFalse(ids.contains(car.spotId));
        assertEquals(added, told[0]);
        // The me and car sources each hold one point, at the user and at the parked position.
        Point me = (Point) features(style, "me").get(0).geometry();
        assertEquals(LAT, me.latitude(), 1e-9);
        Point carPoint = (Point) features(style, "car").get(0).geometry();
        assertEquals(LAT + 0.0003, carPoint.latitude(), 1e-9);
        assertEquals("#444444", features(style, "car").get(0).getStringProperty("color"));
        // The heatmap is tinted with the accent colour.
        assertEquals("[interpolate, [linear], [heatmap-density], 0, [rgba, 0, 170, 0, 0], 0.15, [rgba, 0, 170, 0, 0.25], 0.5, [rgba, 0, 170, 0, 0.55], 1, [rgba, 0, 170, 0, 0.85]]",
                Arrays.deepToString((Object[]) style.e("spots-heat").properties.get("heatmap-color")));
    }

    @Test
    public void generateHereKeepsSpotsEightMetresApartAndSaysHowMany() throws Exception {
        SyncViewModel vm = new SyncViewModel(app());
        int before = 0;
        // Two runs on the same street, so the second can only fill gaps left by the first; before
        // carries the running row count.
        for (int run = 0; run < 2; run++) {
            block((s, c) -> new ParkingSpotsRefresher(vm, street(0.0014).getRoutes(), new UserPosition(LAT, LNG), (byte) 0).refresh(c));
            List<VehicleEntry> rows = spots();
            int added = rows.size() - before;
            before = rows.size();
            // At most 20 new rows per run.
            assertTrue(added <= 20);
            // Message by count: 0 gives the no-room text, 1 the singular, and any other count the
            // plural, for example 7 gives "7 huecos añadidos".
            String text = added == 0 ? "No caben más huecos en esta zona" : added == 1 ? "1 hueco añadido" : added + " huecos añadidos";
            assertEquals(new TextMessage(text), next(vm));
            // Each unordered pair is checked once, by id order; the 1e-6 m allows for rounding in
            // metres().
            for (VehicleEntry a : rows) for (VehicleEntry b : rows)
                if (a.id < b.id) assertTrue(metres(a.latitude, a.longitude, b.latitude, b.longitude) >= 8.0 - 1e-6);
        }
        // The first run must have added at least one spot, or the spacing loop checked nothing.
        assertTrue(before > 0);
        // A street shorter than 24 m leaves no room for a spot.
        block((s, c) -> new ParkingSpotsRefresher(vm, street(0.0001).getRoutes(), new UserPosition(LAT + 0.01, LNG), (byte) 0).refresh(c));
        assertEquals(new TextMessage("No caben más huecos en esta zona"), next(vm));
        assertEquals(before, spots().size());
    }

    @Test
    public void viewportAndZoomPickWhichSpotsAreDrawn() throws Exception {
        long now = System.currentTimeMillis(), min = 60_000L;
        List<VehicleEntry> rows = new ArrayList<>();
        // Rows 1 and 5 share every value but latitude; row 5 lies 0.01° (about 1.1 km) north,
        // outside both the viewport and the 500 m radius. Row 4 is the only occupied one.
        rows.add(new VehicleEntry(1, LAT, LNG + 0.0001, now - 300 * min, 2, 1, now - 2 * min, now - 60 * min, null, null, false));
        rows.add(new VehicleEntry(2, LAT, LNG - 0.0001, now - 300 * min, 2, 1, now - 30_000L, now - 120 * min, null, null, false));
        rows.add(new VehicleEntry(3, LAT + 0.0001, LNG, now - 300 * min, 2, 1, now - 90 * min, now - 180 * min, null, null, false));
        rows.add(new VehicleEntry(4, LAT - 0.0001, LNG, now - 300 * min, 1, 1, null, now - 60 * min, null, null, true));
        rows.add(new VehicleEntry(5, LAT + 0.01, LNG, now - 300 * min, 2, 1, now - 2 * min, now - 60 * min, null, null, false));
        ParkingStateResult state = state(rows, null, new UserPosition(LAT, LNG), now);
        // Freed under 15 min ago and within 500 m: spots 1 and 2.
        assertEquals(2, state.nearbyCount);
        int[] told = {-1};
        HashMap<Long, Feature> close = new HashMap<>();
        // Viewport 0.001° on each side of the user, about ±111 m north-south and ±85 m east-west,
        // at zoom 16; the four rows within 0.0001° fall inside it, row 5 does not.
        for (Feature f : features(layers(state, new Viewport(LAT + 0.001, LAT - 0.001, LNG + 0.001, LNG - 0.001, 16), told, null), "spots"))
            close.put(f.getNumberProperty("id").longValue(), f);
        assertEquals(new HashSet<>(Arrays.asList(1L, 2L, 3L, 4L)), close.keySet());
        // Row 1, freed 2 min ago, shows its minutes; row 2, freed 30 s ago, shows "ahora"; row 3,
        // freed 90 min ago, gets no label.
        assertEquals("2 min", close.get(1L).getStringProperty("label"));
        assertTrue(close.get(1L).getBooleanProperty("pulse"));
        assertEquals("ahora", close.get(2L).getStringProperty("label"));
        assertFalse(close.get(3L).hasProperty("label"));
        // An occupied spot taken within the day is drawn prominent, outlined in the label colour.
        assertEquals("#222222", close.get(4L).getStringProperty("stroke"));
        assertTrue(close.get(4L).getBooleanProperty("prominent"));
        // Below zoom 15 only spots freed within the hour remain.
        Set<Long> far = new HashSet<>();
        // Same box at zoom 14: row 3 at 90 min and the occupied row 4 drop out, and told reports
        // the two left.
        for (Feature f : features(layers(state, new Viewport(LAT + 0.001, LAT - 0.001, LNG + 0.001, LNG - 0.001, 14), told, null), "spots"))
            far.add(f.getNumberProperty("id").longValue());
        assertEquals(new HashSet<>(Arrays.asList(1L, 2L)), far);
        assertEquals(2, told[0]);
    }

    @Test
    public void laterUpdatesClearTheUserAndCarMarkers() throws Exception {
        long now = System.currentTimeMillis();
        List<VehicleEntry> rows = Collections.singletonList(new VehicleEntry(1, LAT, LNG, now - 3_600_000L, 1, 0, null, now - 3_600_000L, null, null, false));
        int[] told = {-1};
        // With this zone set told is 0, and with no zone it is 1, so the single row is left out of
        // the spots while this zone is given.
        Style style = layers(state(rows, new ParkingZone(7, 1, LAT, LNG, 5f, now, null, null, null), new UserPosition(LAT, LNG), now), null, told, null);
        assertEquals(1, features(style, "me").size());
        assertEquals(1, features(style, "car").size());
        assertEquals(0, told[0]);
        // Second update on the same style with no zone and no user: the sources the first update
        // filled must be emptied.
        layers(state(rows, null, null, now), null, told, style);
        assertEquals(0, features(style, "me").size());
        assertEquals(0, features(style, "car").size());
        assertEquals(1, told[0]);
    }

    /**
     * Depth-first search of the view tree, returning the first MapView found or null; the loop
     * condition also stops at once for a view that is not a ViewGroup.
     */
    static MapView mapViewIn(View view) {
        if (view instanceof MapView) return (MapView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MapView found = mapViewIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Sends one touch event through the activity's window and lets 50 ms pass. */
    static void touch(MainActivity activity, long downAt, int action, float x, float y) {
        // The event time comes from Robolectric's clock, which the 50 ms idle below advances, so
        // consecutive events are 50 ms apart; metaState is 0.
        MotionEvent event = MotionEvent.obtain(downAt, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.dispatchTouchEvent(event);
        // Returns the event to the MotionEvent pool once dispatched.
        event.recycle();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    static void tap(MainActivity activity, float x, float y) {
        // Down and up share the down time and come 50 ms apart, as touch() idles after each.
        long down = SystemClock.uptimeMillis();
        touch(activity, down, MotionEvent.ACTION_DOWN, x, y);
        touch(activity, down, MotionEvent.ACTION_UP, x, y);
    }

    /** The map screen that MainActivity opens on a GPS fix: the user's camera, the spots' source and layers, night mode, double-tap zoom and a drag. */
    @Test
    public void mapScreenFollowsNightModeAndMovesWithGestures() throws Exception {
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View view = activity.getWindow().getDecorView();
        MainScreenTest.fix(app(), LAT, LNG, 8f);
        // Feeds a location at the user position and polls up to 5 s until the screen has drawn
        // spots.
        ParkedTest.poll(() -> MainScreenTest.spotsDrawn(view) > 0);
        MapView mapView = mapViewIn(view);
        MapLibreMap map = mapView.map;
        assertEquals(LAT, map.camera.target.getLatitude(), 1e-9);
        assertEquals(LNG, map.camera.target.getLongitude(), 1e-9);
        // Opens at zoom 16, the zoom at which the viewport test draws every stored spot in view.
        assertEquals(16.0, map.camera.zoom, 0);
        assertEquals("https://tiles.openfreemap.org/styles/positron", map.style.uri);
        // Nine layers in insertion order: heat, three spot tiers and labels, then the user and car
        // layers last.
        assertEquals(Arrays.asList("spots-heat", "spots-minor", "spots-pulse", "spots-prominent", "spots-label", "me-halo", "me", "car", "car-icon"),
                new ArrayList<>(map.style.layers.keySet()));
        // Night mode reloads the dark style, and the layer update fills its new sources.
        RuntimeEnvironment.setQualifiers("+night");
        ((ComposeView) ((ViewGroup) view.findViewById(android.R.id.content)).getChildAt(0)).recompose();
        // A collection on the me source shows that the layer update ran on the new style, not just
        // that the style loaded.
        ParkedTest.poll(() -> map.style.uri.endsWith("/dark") && ((GeoJsonSource) map.style.f("me")).featureCollection != null);
        // The dark style gets the same nine layers.
        assertEquals(9, map.style.layers.size());
        // A double tap zooms in to 17, where every stored spot in view is drawn.
        int[] at = new int[2];
        mapView.getLocationInWindow(at);
        // Centre of the map view in window coordinates, where the taps and the drag start.
        float x = at[0] + mapView.getWidth() / 2f, y = at[1] + mapView.getHeight() / 2f;
        tap(activity, x, y);
        tap(activity, x, y);
        // The second tap comes 50 ms after the first one's up; the extra 400 ms of idle lets the
        // zoom run before it is read.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(17.0, map.camera.zoom, 1e-6);
        // Dragging the finger 200 px west pans the camera east; only spots left in view stay drawn.
        long down = SystemClock.uptimeMillis();
        touch(activity, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 4; i++) touch(activity, down, MotionEvent.ACTION_MOVE, x - 50 * i, y);
        touch(activity, down, MotionEvent.ACTION_UP, x - 200, y);
        // At zoom 17 the world is 512 × 2^17 = 67,108,864 px wide, so one pixel is about 5.36e-6°
        // and the 200 px drag about 0.00107°.
        double degreesPerPixel = 360.0 / (512 * Math.pow(2, 17));
        // The new west edge, half the view width from the new centre; it is computed once, before
        // polling.
        double west = map.camera.target.getLongitude() - mapView.getWidth() / 2.0 * degreesPerPixel;
        assertEquals(LNG + 200 * degreesPerPixel, map.camera.target.getLongitude(), 1e-9);
        // Polls until no drawn spot lies west of that edge.
        ParkedTest.poll(() -> features(map.style, "spots").stream().allMatch(spot -> ((Point) spot.geometry()).longitude() >= west));
    }
}
