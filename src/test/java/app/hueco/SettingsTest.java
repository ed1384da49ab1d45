/*
 * Covers four areas: the preferences file codec in PolicyEqualityHolder.Companion, the day-stamp
 * trim run by IndexedFunction 19, the search settings that a PostJsonRequest applies to
 * SyncViewModel, and the backend URL check made by SupabaseAuthManager. The codec tests round-trip
 * one value of each supported kind through a file, then feed the reader bad bytes and the writer
 * an unsupported List. The sync test lays a 400 m street through the user and checks the generated
 * spots against the radius and count it passes. Backend settings are passed as system properties
 * and cleared after each test.
 */
package app.hueco;

import static org.junit.Assert.*;

import app.hueco.backend.LocalBackend;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.*;

/** Settings: the preferences file (write, read, day-stamp update), the search settings a sync applies, and the backend settings sign-in reads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final HuecoApp app = (HuecoApp) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // System properties outlive a test, so each key a test may set is cleared here to keep
        // later tests from seeing it.
        for (String p : new String[] {"hueco.backend.url", "hueco.backend.key", "hueco.google.client_id", "hueco.google.account"}) {
            System.clearProperty(p);
        }
    }

    private static PreferenceKey key(String name) {
        return new PreferenceKey(name);
    }

    @Test
    public void preferencesFileKeepsEveryTypeAndReadsBackFrozen() throws Exception {
        // One value for each kind the codec is expected to keep: int, long, string, boolean,
        // float, double, string set and byte array. The value at index i is stored under key "k" +
        // i.
        Object[] values = {350, 12L, "Sol", true, 15.5f, 40.4168d, new HashSet<>(Arrays.asList("2026-12-24", "2026-12-25")), new byte[] {1, 2, 3}};
        PreferencesMap prefs = new PreferencesMap(false);
        for (int i = 0; i < values.length; i++) prefs.set(key("k" + i), values[i]);
        // The parent directory is created first, since the file sits in a datastore subfolder of
        // filesDir.
        File file = new File(app.getFilesDir(), "datastore/settings.preferences_pb");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            PolicyEqualityHolder.Companion.writePreferences(prefs, out);
        }
        PreferencesMap read;
        try (FileInputStream in = new FileInputStream(file)) {
            read = PolicyEqualityHolder.Companion.readPreferences(in);
        }
        assertEquals(values.length, read.asMap().size());
        // Every value but the last is compared with equals. The byte array at index 7 needs
        // assertArrayEquals, because arrays compare by identity.
        for (int i = 0; i < values.length - 1; i++) assertEquals(values[i], read.get(key("k" + i)));
        assertArrayEquals((byte[]) values[7], (byte[]) read.get(key("k7")));
        // A map returned by readPreferences refuses set with IllegalStateException, while the
        // PreferencesMap(false) built above accepts it.
        try {
            read.set(key("k0"), 100);
            fail("the read preferences can be changed");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void preferencesFileRefusesBadDataAndUnsupportedValues() throws Exception {
        File file = new File(app.getFilesDir(), "cut.preferences_pb");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // These bytes must be rejected by the reader, which reports a CorruptionException with
            // a fixed message.
            out.write(new byte[] {0x0A, 0x05, 0x0A});
        }
        try (FileInputStream in = new FileInputStream(file)) {
            PolicyEqualityHolder.Companion.readPreferences(in);
            fail("a cut file was read");
        } catch (CorruptionException e) {
            assertEquals("Unable to parse preferences proto.", e.getMessage());
        }
        PreferencesMap prefs = new PreferencesMap(false);
        // A list has no supported type, so writePreferences throws and names the runtime class.
        // The out size of 0 shows that nothing reached the stream before the failure.
        prefs.set(key("list"), Arrays.asList("a"));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            PolicyEqualityHolder.Companion.writePreferences(prefs, out);
            fail("a list was written");
        } catch (IllegalStateException e) {
            assertEquals("PreferencesSerializer does not support type: java.util.Arrays$ArrayList", e.getMessage());
        }
        assertEquals(0, out.size());
    }

    @Test
    public void dayStampUpdateKeepsOnlyTodayAndCountsIt() {
        long now = System.currentTimeMillis();
        String today = DayStamps.format(now);
        // The two stamps are DayStamps.format of now and of now minus 86 400 000 ms, one day
        // earlier.
        String yesterday = DayStamps.format(now - 86_400_000L);
        PreferencesMap prefs = new PreferencesMap(false);
        prefs.set(key("asked"), new HashSet<>(Arrays.asList(yesterday, today)));
        prefs.set(key("answered"), new HashSet<>(Arrays.asList(yesterday)));
        prefs.set(key("radius"), 300);
        // After the run, asked keeps only today's stamp, answered is removed entirely rather than
        // left empty, radius is untouched, and the count key holds 1L for the one stamp of today.
        new IndexedFunction((byte) 19).run(prefs);
        assertEquals(new HashSet<>(Arrays.asList(today)), prefs.get(key("asked")));
        assertNull(prefs.get(key("answered")));
        assertEquals(300, prefs.get(key("radius")));
        assertEquals(1L, prefs.get(DayStamps.COUNT_KEY));
        // A later day: nothing holds that day's stamp, so the count goes too.
        prefs.set(key("asked"), new HashSet<>(Arrays.asList(yesterday)));
        new IndexedFunction((byte) 19).run(prefs);
        assertNull(prefs.get(key("asked")));
        assertNull(prefs.get(DayStamps.COUNT_KEY));
        assertEquals(300, prefs.get(key("radius")));
    }

    @Test
    public void syncStartAppliesTheSearchSettings() throws Exception {
        SyncViewModel vm = new SyncViewModel(app);
        vm.startPoint = new GeoPoint(40.4168, -3.7038);
        // perLon is metres per degree of longitude at this latitude: cos(40.4168°)·111 320 ≈ 84
        // 750. So 200 / perLon ≈ 0.00236°, which puts each street end 200 m from the user.
        double lat = 40.4168, lng = -3.7038, perLon = Math.cos(Math.toRadians(lat)) * 111_320.0;
        // A 400 m street running east-west through the user.
        List<List<GeoPoint>> streets = Arrays.asList(Arrays.asList(new GeoPoint(lat, lng - 200 / perLon), new GeoPoint(lat, lng + 200 / perLon)));
        // The assertions below read these as a 60 m radius and at most 4 spots.
        SettingsSnapshot settings = new SettingsSnapshot(60, 4);
        SpotInfo spot = new SpotInfo(streets, new UserPosition(lat, lng));
        // As the map screen starts it: the request launches the refresh in the caller's scope.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new PostJsonRequest(vm, settings, spot, null).invoke(scope, c));
        assertEquals(settings, vm.getSettingsState().getValue());
        assertNull(vm.startPoint);
        // The first start queues a camera move to the former startPoint and then a demo text on
        // mockChannel, in that order, and clears startPoint.
        assertEquals(new MoveCameraAction(40.4168, -3.7038), ParkedTest.await(c -> vm.mockChannel.channel.receive(c)));
        assertEquals("Demo: huecos simulados en las calles de alrededor",
                ((TextMessage) ParkedTest.await(c -> vm.mockChannel.channel.receive(c))).text);
        @SuppressWarnings("unchecked")
        List<VehicleEntry> spots = (List<VehicleEntry>) app.getSessionManager().getDao().db.run(new IndexedFunction((byte) 25), true, false);
        assertFalse(spots.isEmpty());
        assertTrue(spots.size() + " spots", spots.size() <= 4);
        for (VehicleEntry e : spots) {
            // Flat-earth distance in metres: the longitude difference times perLon and the
            // latitude difference times 111 320. The 60.5 bound allows 0.5 m over the 60 m radius.
            double d = Math.hypot((e.longitude - lng) * perLon, (e.latitude - lat) * 111_320.0);
            assertTrue(d + " m", d <= 60.5);
        }
        // Later starts take the new settings but add nothing while spots exist, and move no camera.
        SettingsSnapshot wider = new SettingsSnapshot(300, 50);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new PostJsonRequest(vm, wider, spot, null).invoke(scope, c));
        assertEquals(wider, vm.getSettingsState().getValue());
        assertTrue(vm.mockChannel.channel.isEmpty());
        assertEquals(spots.size(), ((List<?>) app.getSessionManager().getDao().db.run(new IndexedFunction((byte) 25), true, false)).size());
    }

    @Test
    public void backendUrlSettingIsCheckedAndTrimmed() throws Exception {
        // The LocalBackend is stopped in the finally block, even when an assertion fails.
        LocalBackend backend = new LocalBackend("k", "client.test").start().useForApp();
        System.setProperty("hueco.google.account", "ana@correo.test");
        try {
            // A placeholder host counts as unset; a real one with trailing slashes is trimmed by the request.
            System.setProperty("hueco.backend.url", "https://project.example");
            assertFalse(new SupabaseAuthManager(app).getConfigured());
            System.setProperty("hueco.backend.url", backend.baseUrl() + "//");
            SupabaseAuthManager auth = new SupabaseAuthManager(app);
            ParkedTest.await(c -> auth.signInWithGoogle(app, c));
            // One backend session after sign-in shows that the URL given with trailing slashes
            // still reached the backend.
            assertEquals(1, backend.sessionCount());
            assertNotNull(auth.getSessionStore().currentSession());
        } finally {
            backend.stop();
        }
    }
}
