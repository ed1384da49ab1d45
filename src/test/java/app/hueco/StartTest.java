/*
 * Drives the app end to end under Robolectric against a loopback backend. LocalBackend publishes
 * its address and keys as system properties, and the test checks that the application reached a
 * configured auth layer and registered its three notification channels. It then takes MainActivity
 * from the searching screen to a drawn map once one location fix is injected. Helpers from
 * MainScreenTest, MapSpotsTest and ParkedTest find views by text, inject the fix and poll for
 * drawn spots. The recursive dump of the view tree is printed and also serves as the text that the
 * final layout assertion searches.
 */
package app.hueco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import app.hueco.backend.LocalBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: starts the local backend stand-in and points the app's settings at it, creates HuecoApp,
 * launches MainActivity, feeds it one GPS fix, prints the map screen's view tree and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void appAndMainActivityStart() throws Exception {
        // The key and client id are arbitrary; useForApp copies them, together with the server's
        // URL, into the system properties that the finally block clears.
        LocalBackend backend = new LocalBackend("hueco-demo-key", "hueco-demo.apps.test").start().useForApp();
        try {
            start(backend);
        } finally {
            backend.stop();
            // Clears what useForApp set, so later tests in the same JVM do not inherit a stopped
            // server's URL or this test's keys.
            for (String p : new String[] {"hueco.backend.url", "hueco.backend.key", "hueco.google.client_id"}) System.clearProperty(p);
        }
    }

    private void start(LocalBackend backend) throws Exception {
        System.out.println("backend: " + backend.baseUrl());
        HuecoApp app = (HuecoApp) RuntimeEnvironment.getApplication();
        // Reached through the parking manager's session manager; the test fails here, before any
        // UI exists, if auth does not report itself configured.
        assertTrue(app.getParkingManager().getSessionManager().getAuth().getConfigured());
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The channel id doubles as the assertion message, so a failure names the missing channel.
        for (String channel : new String[] {"zona_azul", "aparcado", "te_vas_pronto"}) {
            assertNotNull(channel, nm.getNotificationChannel(channel));
        }
        // Granted before the activity is built, so the permission is already in place when
        // MainActivity's lifecycle runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // setup() runs create, start and resume, and visible() attaches the window so the decor
        // view gets laid out.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Runs work already posted to the main looper so that the first screen exists before it is
        // searched.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // Until a fix comes, the searching screen.
        assertEquals(1, MainScreenTest.find(root, "Buscando tu posici\u00f3n\u2026").size());
        // The host's part: one GPS fix, as a device would give it.
        MainScreenTest.fix(app, 40.4168, -3.7038, 8f);
        // All three conditions must hold, since the map view, the known spots and their drawing
        // can each appear at a different time after the fix.
        ParkedTest.poll(() -> MapSpotsTest.mapViewIn(root) != null && MapSpotsTest.spots().size() > 0 && MainScreenTest.spotsDrawn(root) > 0);
        StringBuilder tree = new StringBuilder();
        dump(root, "", tree);
        System.out.println(tree);
        // Math.max keeps the bitmap at least 1x1, because createBitmap rejects a zero width or
        // height if the decor view was never measured.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder is resolved against the working directory and must already exist, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The map screen (PlaceholderDrawer.draw -> MapScreenKt.MapContent) with its buttons, inside the ComposeView.
        assertTrue(tree.toString(), tree.indexOf("ComposeView") >= 0 && tree.indexOf("TextView \"Historial\"") > tree.indexOf("ComposeView") && tree.indexOf(" MapView\n") > 0);
    }

    /**
     * Appends one line per view in depth-first order, indenting each child two spaces more than
     * its parent; for example, a FrameLayout holding a TextView that reads Hi gives "FrameLayout"
     * and then "  TextView "Hi"".
     */
    static void dump(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView) out.append(" \"").append(((TextView) view).getText()).append('"');
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
        }
    }
}
