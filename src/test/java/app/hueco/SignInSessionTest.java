/*
 * Signs in through SupabaseAuthManager against a LocalBackend started before each test, taking the
 * Google account from a system property. It checks the stored session, the auth flow value, and
 * the backend's session and user counts. One test follows a session through a restart, reuse of a
 * valid token, a refresh that rotates both tokens, and sign-out. The other two expect failed
 * sign-ins and a refused sign-out to leave the auth flow and the stored session as they were.
 * After each test the backend is stopped and every property in PROPS is cleared.
 */
package app.hueco;

import static app.hueco.ParkedTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.hueco.backend.LocalBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AuthException;
import unnamed.ContinuationInterceptorMarker;
import unnamed.HuecoAppAccessKt;
import unnamed.LoadingState;
import unnamed.SessionManager;
import unnamed.SignedOutState;
import unnamed.SupabaseAuthManager;
import unnamed.UserSession;

/** Google sign-in, token refresh and sign-out of SessionManager/SupabaseAuthManager against LocalBackend. */
@RunWith(RobolectricTestRunner.class)
public class SignInSessionTest {
    /**
     * Every property a test may set; tearDown clears each one so none carries into the next test.
     */
    private static final String[] PROPS = {"hueco.backend.url", "hueco.backend.key", "hueco.google.client_id", "hueco.google.account"};
    private LocalBackend backend;
    private HuecoApp app;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend, started here and stopped in tearDown.
        backend = new LocalBackend("test-key", "client-1.apps.test").start().useForApp();
        System.setProperty("hueco.google.account", "ana@correo.test");
        app = (HuecoApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
        for (String p : PROPS) System.clearProperty(p);
    }

    /**
     * Keeps the tokens and profile but sets the expiry to 0, so refreshSession treats the session
     * as expiring and gets a new pair from the backend.
     */
    private static UserSession expired(UserSession s) {
        return new UserSession(s.getAccessToken(), s.getRefreshToken(), 0L, s.getProfile());
    }

    @Test
    public void signInSurvivesRestartRefreshesAndSignsOut() throws Exception {
        SupabaseAuthManager auth = HuecoAppAccessKt.getPreferences(app).getAuth();
        await(c -> auth.signInWithGoogle(app, c));
        UserSession signedIn = auth.getSessionStore().currentSession();
        assertEquals("ana@correo.test", signedIn.getProfile().getEmail());
        // A signed-in flow holds a ContinuationInterceptorMarker of the user id. It is compared
        // with equals against a new marker, not by identity.
        assertEquals(new ContinuationInterceptorMarker(signedIn.getUserId()), auth.getAuthFlow().getValue());
        assertEquals(1, backend.sessionCount());

        // A restart: a new SessionManager finds the stored session without calling the backend.
        SessionManager restarted = new SessionManager(app);
        assertTrue(restarted.isSignedIn());
        assertEquals(new ContinuationInterceptorMarker(signedIn.getUserId()), restarted.getAuth().getAuthFlow().getValue());

        // A token still valid for more than 60 s is reused as is.
        assertEquals(signedIn.getAccessToken(), await(c -> restarted.getAuth().refreshSession(signedIn, c)));

        // An expiring one is refreshed on the backend (which rotates the pair) and stored.
        restarted.getAuth().getSessionStore().save(expired(signedIn));
        String fresh = await(c -> restarted.getAuth().refreshSession(expired(signedIn), c));
        assertNotEquals(signedIn.getAccessToken(), fresh);
        UserSession stored = restarted.getAuth().getSessionStore().currentSession();
        assertEquals(fresh, stored.getAccessToken());
        assertNotEquals(signedIn.getRefreshToken(), stored.getRefreshToken());
        assertEquals(signedIn.getUserId(), stored.getUserId());
        // Still one backend session: the refresh rotated the pair instead of opening a second
        // session.
        assertEquals(1, backend.sessionCount());

        // Sign-out with the rotated token ends the session on the backend and locally.
        await(c -> restarted.signOut(c));
        assertEquals(0, backend.sessionCount());
        assertFalse(restarted.isSignedIn());
        // A new SessionManager also reports signed out, so sign-out cleared the stored session and
        // not only this instance's state.
        assertFalse(new SessionManager(app).isSignedIn());
        assertSame(SignedOutState.INSTANCE, restarted.getAuth().getAuthFlow().getValue());
    }

    @Test
    public void signInFailuresLeaveTheStateAsItWas() throws Exception {
        // With no account property, sign-in fails before any change: the flow stays SignedOutState
        // and no session is stored.
        System.clearProperty("hueco.google.account");
        SupabaseAuthManager auth = new SessionManager(app).getAuth();
        assertSame(SignedOutState.INSTANCE, auth.getAuthFlow().getValue());
        try {
            await(c -> auth.signInWithGoogle(app, c));
            fail();
        } catch (AuthException e) {
            assertEquals("No hay ninguna cuenta de Google en este móvil.", e.getMessage());
        }
        assertSame(SignedOutState.INSTANCE, auth.getAuthFlow().getValue());
        assertNull(auth.getSessionStore().currentSession());

        // Without the backend settings sign-in is not configured and never leaves LoadingState.
        System.setProperty("hueco.google.account", "ana@correo.test");
        System.clearProperty("hueco.backend.url");
        SupabaseAuthManager unconfigured = new SessionManager(app).getAuth();
        assertFalse(unconfigured.getConfigured());
        assertSame(LoadingState.INSTANCE, unconfigured.getAuthFlow().getValue());
        try {
            await(c -> unconfigured.signInWithGoogle(app, c));
            fail();
        } catch (AuthException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("no está configurado"));
        }
        // Neither failed attempt created a user on the backend.
        assertEquals(0, backend.userCount());
    }

    @Test
    public void signOutKeepsTheSessionWhenTheBackendRefusesIt() throws Exception {
        // Nothing is stored yet, so sign-out is refused with a no-session AuthException.
        SessionManager session = new SessionManager(app);
        try {
            await(c -> session.signOut(c));
            fail();
        } catch (AuthException e) {
            assertEquals("No hay ninguna sesión abierta.", e.getMessage());
        }
        await(c -> session.getAuth().signInWithGoogle(app, c));
        UserSession signedIn = session.getAuth().getSessionStore().currentSession();
        // The refresh token is unknown to the backend: refresh fails, so sign-out fails and keeps the session.
        UserSession revoked = new UserSession(signedIn.getAccessToken(), "revoked", 0L, signedIn.getProfile());
        session.getAuth().getSessionStore().save(revoked);
        try {
            await(c -> session.signOut(c));
            fail();
        } catch (AuthException e) {
            // The backend's 400 status appears in the AuthException message.
            assertTrue(e.getMessage(), e.getMessage().contains("(400)"));
        }
        // After the failure the flow still names the user, the store still holds the revoked
        // session, and the backend keeps its one session.
        assertEquals(new ContinuationInterceptorMarker(signedIn.getUserId()), session.getAuth().getAuthFlow().getValue());
        assertEquals(revoked, session.getAuth().getSessionStore().currentSession());
        assertEquals(1, backend.sessionCount());
    }
}
