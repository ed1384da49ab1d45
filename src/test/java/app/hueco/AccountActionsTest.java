/*
 * Robolectric tests that sign in against a local backend and run AccountActionsCoroutine with a
 * one-byte action code. They then read the text the view model sends on its channel. Going by the
 * expected messages, 9 signs out, 0 deletes the account, 2 releases the open spot, 3 restarts the
 * demo and 1 deletes data.
 */
package app.hueco;

import static app.hueco.ParkedTest.await;
import static org.junit.Assert.*;

import app.hueco.backend.LocalBackend;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.*;

/** Account actions (AccountActionsCoroutine) on the sign-in session kept by SessionManager, against LocalBackend. */
@RunWith(RobolectricTestRunner.class)
public class AccountActionsTest {
    /**
     * All of these are cleared after each test, so a value set during one test does not reach the
     * next.
     */
    private static final String[] PROPS = {"hueco.backend.url", "hueco.backend.key", "hueco.google.client_id", "hueco.google.account"};
    private LocalBackend backend;
    private HuecoApp app;
    private SyncViewModel vm;

    @Before
    public void setUp() throws Exception {
        // The backend is started and made the app's backend before the app and view model are
        // read, and the Google account comes from a system property.
        backend = new LocalBackend("test-key", "client-1.apps.test").start().useForApp();
        System.setProperty("hueco.google.account", "ana@correo.test");
        app = (HuecoApp) RuntimeEnvironment.getApplication();
        vm = new SyncViewModel(app);
    }

    @After
    public void tearDown() {
        // The field is null when a test has already stopped the backend itself.
        if (backend != null) backend.stop();
        for (String p : PROPS) System.clearProperty(p);
    }

    /**
     * Signs in with Google against the local backend and returns the session once it reports being
     * signed in.
     */
    private SessionManager signIn() throws Exception {
        SessionManager session = HuecoAppAccessKt.getPreferences(app);
        await(c -> session.getAuth().signInWithGoogle(app, c));
        assertTrue(session.isSignedIn());
        return session;
    }

    /**
     * Runs one action, then takes the next message the view model sent and returns its text.
     */
    private String run(int action) throws Exception {
        await(c -> new AccountActionsCoroutine(vm, (byte) action).run(c));
        return ((TextMessage) await(c -> vm.mockChannel.channel.receive(c))).text;
    }

    @Test
    public void signOutEndsTheSessionOnTheBackendAndLocally() throws Exception {
        SessionManager session = signIn();
        // Signing in leaves one backend session; signing out removes it but keeps the user.
        assertEquals(1, backend.sessionCount());
        assertEquals("Sesión cerrada", run(9));
        assertFalse(session.isSignedIn());
        assertSame(SignedOutState.INSTANCE, session.getAuth().getAuthFlow().getValue());
        assertEquals(0, backend.sessionCount());
        assertEquals(1, backend.userCount());
    }

    @Test
    public void deleteAccountRemovesTheUser() throws Exception {
        SessionManager session = signIn();
        assertEquals("Cuenta borrada", run(0));
        assertFalse(session.isSignedIn());
        assertEquals(0, backend.userCount());
        assertEquals(0, backend.sessionCount());
    }

    @Test
    public void deleteAccountWithoutSessionReportsIt() throws Exception {
        assertEquals("No hay ninguna sesión abierta.", run(0));
        assertEquals(0, backend.userCount());
    }

    @Test
    public void failedSignOutKeepsTheSession() throws Exception {
        SessionManager session = signIn();
        // With the backend down, sign-out fails and the exception comes out of run; nulling the
        // field keeps tearDown from stopping it twice.
        backend.stop();
        backend = null;
        try {
            run(9);
            fail("sign-out with the backend down");
        } catch (AuthException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("No se ha podido conectar"));
        }
        assertTrue(session.isSignedIn());
        // After the failed sign-out, the auth flow still holds a ContinuationInterceptorMarker
        // value, not SignedOutState.
        assertTrue(session.getAuth().getAuthFlow().getValue() instanceof ContinuationInterceptorMarker);
    }

    @Test
    public void deleteAccountRefreshesOnlyAnExpiringToken() throws Exception {
        SessionManager session = signIn();
        SessionStore store = session.getAuth().getSessionStore();
        UserSession real = store.currentSession();
        long now = System.currentTimeMillis() / 1000L;
        // A stale access token still in date is used as it is, and the backend refuses it.
        store.save(new UserSession("stale", real.getRefreshToken(), now + 600, real.getProfile()));
        assertEquals("La sesión ya no es válida. Vuelve a entrar con Google.", run(0));
        assertTrue(session.isSignedIn());
        assertEquals(1, backend.userCount());
        // With 60 s or less left it is refreshed first.
        store.save(new UserSession("stale", real.getRefreshToken(), now + 60, real.getProfile()));
        assertEquals("Cuenta borrada", run(0));
        assertEquals(0, backend.userCount());
        assertFalse(session.isSignedIn());
    }

    private Dispatcher db() {
        return app.getSessionManager().getDao().db;
    }

    private ParkingZone park() throws Exception {
        CoroutineScopeHolder store = app.getSessionManager();
        // Parks at a fixed point by running a parking search on the store's dispatcher; the
        // returned zone becomes the DAO's current zone.
        return await(c -> ContextRunner.INSTANCE.U(store.getDispatcher(), new ParkingSearchCoroutine(store, 40.42, -3.70, null, 5f, null), c));
    }

    private int spots() {
        // Runs indexed query 22 and reads its result as the spot count.
        return (Integer) db().run(new IndexedFunction((byte) 22), true, false);
    }

    @SuppressWarnings("unchecked")
    private List<ParkingZone> sessions() {
        // Indexed query -1 yields the parking sessions as ParkingZone objects.
        return (List<ParkingZone>) db().run(new IndexedFunction((byte) -1), true, false);
    }

    @Test
    public void releaseSpotEndsTheOpenParkingOnce() throws Exception {
        ParkingZone zone = park();
        assertEquals(zone, app.getSessionManager().getDao().currentZone());
        assertEquals("Hueco liberado. Gracias por avisar", run(2));
        assertNull(app.getSessionManager().getDao().currentZone());
        assertNotNull(sessions().get(0).leftAt);
        // Nothing open: no message.
        await(c -> new AccountActionsCoroutine(vm, (byte) 2).run(c));
        assertTrue(vm.mockChannel.channel.isEmpty());
    }

    @Test
    public void restartKeepsHistoryAndDeleteDataClearsAll() throws Exception {
        park();
        vm.getPendingState().setValue("pending");
        android.app.NotificationManager nm = app.getSystemService(android.app.NotificationManager.class);
        // Posts notifications with ids 1, 3 and 4, so the restart can be seen clearing every
        // active one.
        for (int id : new int[] {1, 3, 4}) {
            nm.notify(id, new android.app.Notification.Builder(app, "aparcado").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        }
        assertEquals("Demo reiniciada: se generará de nuevo donde estés", run(3));
        assertEquals(0, nm.getActiveNotifications().length);
        assertEquals(0, spots());
        // Restart clears spots and the pending value but keeps the one session in history;
        // deleting data then removes sessions too and leaves no current zone.
        assertEquals(1, sessions().size());
        assertNull(vm.getPendingState().getValue());
        park();
        vm.getPendingState().setValue("pending");
        assertEquals("Datos borrados", run(1));
        assertEquals(0, spots());
        assertEquals(0, sessions().size());
        assertNull(app.getSessionManager().getDao().currentZone());
        assertNull(vm.getPendingState().getValue());
    }
}
