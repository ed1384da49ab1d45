/*
 * Keeps one sign-in session for an auth API that accepts Google ID tokens, stores it in
 * SessionStore and publishes its state through authFlow. signInWithGoogle makes a nonce, gets an
 * ID token from requestGoogleIdToken, exchanges it with authApi and saves the session. signOut and
 * initSession first call refreshSession for a usable access token, and refreshSession writes any
 * refreshed session back to the store. BusyState is shown while calls run, and a failed sign-in or
 * sign-out puts back the state from before.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

class SupabaseAuthManager(context: Context) {

    val sessionStore = SessionStore(context, 18)

    /**
     * True only when none of the three settings counts as a placeholder for ConfigValidator;
     * when false, sign-in throws and the state starts at LoadingState.
     */
    val configured = BackendConfig.url("https://your-project.example").let {
        !ConfigValidator.isPlaceholder(it)
    } && BackendConfig.key("YOUR_SUPABASE_PUBLISHABLE_KEY").let {
        !ConfigValidator.isPlaceholder(it)
    } && BackendConfig.googleClientId("YOUR_GOOGLE_WEB_CLIENT_ID").let {
        !ConfigValidator.isPlaceholder(it)
    }

    val authApi = AuthApi(22)

    init {
        AuthClient.initialize()
    }

    /**
     * The starting state comes from local data only: signed in with the saved user's id if a
     * session is stored, else SignedOutState.
     */
    val authState = MutableStateFlow<AuthState>(
        when {
            !configured -> LoadingState
            else -> {
                val saved = sessionStore.currentSession()
                if (saved != null) ContinuationInterceptorMarker(saved.userId) else SignedOutState
            }
        },
    )
    val authFlow: StateFlow<AuthState> = authState.asStateFlow()

    /**
     * Clears the local session and sets the state before any network call, so the user is signed
     * out locally even if the remote revoke fails.
     */
    suspend fun initSession() {
        val saved = sessionStore.currentSession()
        sessionStore.clear()
        authState.value = if (configured) SignedOutState else LoadingState

        // With nothing saved there is no token to revoke.
        if (saved == null) return

        // The local session is already gone; the remote call is best effort.
        runCatching {
            val accessToken = refreshSession(saved)
            authApi.revokeSession(accessToken)
        }
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class, AuthException::class)
    suspend fun signInWithGoogle(context: Context) {
        if (!configured) {
            throw AuthException("El inicio de sesión aún no está configurado en esta versión.")
        }

        // Kept so that any failure below restores what observers saw before BusyState.
        val previousState = authState.value
        authState.value = BusyState
        try {
            // 32 random bytes give 43 characters in unpadded URL-safe Base64.
            val randomBytes = ByteArray(32)
            SecureRandom().nextBytes(randomBytes)
            val rawNonce = Base64.encodeToString(
                randomBytes,
                Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE,
            )
            // Google gets the hex SHA-256 of the nonce, the auth API the raw one.
            val digest = MessageDigest.getInstance("SHA-256").digest(rawNonce.toByteArray(Charsets.UTF_8))
            // Each digest byte becomes two lowercase hex digits, so the 32-byte hash gives 64
            // characters.
            val hashedNonce = digest.joinToString("") { "%02x".format(it) }
            val idToken = requestGoogleIdToken(context, hashedNonce)
            val session = authApi.signInWithIdToken(idToken, rawNonce)
            sessionStore.save(session)
            authState.value = ContinuationInterceptorMarker(session.userId)
        } catch (e: Exception) {
            authState.value = previousState
            throw e
        }
    }

    /**
     * Sends one Google ID option and turns cancellation, a missing account and other credential
     * failures into AuthException with user-facing messages; other exception types pass through
     * unchanged.
     */
    suspend fun requestGoogleIdToken(context: Context, hashedNonce: String): String {
        val option = GetGoogleIdOption(hashedNonce)
        val options = ArrayList<GetGoogleIdOption>()
        options.add(option)
        val request = GetCredentialRequest(options.toList())

        val response = try {
            CredentialManager(29).getCredential(context, request)
        } catch (e: GetCredentialCancellationException) {
            throw AuthException("Has cancelado el inicio de sesión.", e)
        } catch (e: NoCredentialException) {
            throw AuthException("No hay ninguna cuenta de Google en este móvil.", e)
        } catch (e: GetCredentialException) {
            throw AuthException(
                "Google no ha podido iniciar sesión: ${e.message ?: e.fallbackMessage()}",
                e,
            )
        }

        val credential = response.credential
        // Any other credential class or type is rejected before the bundle is read.
        val isGoogleToken = credential is CustomCredential &&
            credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        if (!isGoogleToken) {
            throw AuthException(
                "Google ha devuelto una credencial que la app no reconoce.",
            )
        }

        val data: Bundle = credential.data
        // A missing id or ID token fails on !!, and that failure, like any other bundle error, is
        // thrown as AuthWrappedException.
        val googleCredential = try {
            val id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
            val idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
            val displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
            val familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
            val givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
            @Suppress("DEPRECATION")
            val profilePictureUri = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelable(
                    "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                    Uri::class.java,
                )
            } else {
                data.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
            }
            val phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
            GoogleIdTokenCredential(
                id!!, idToken!!, displayName,
                familyName, givenName, profilePictureUri, phoneNumber,
            )
        } catch (e: Exception) {
            throw AuthWrappedException(e)
        }
        return googleCredential.idToken
    }

    @Throws(AuthException::class)
    suspend fun signOut() {
        // Throws before the state changes when no session is stored.
        val saved = sessionStore.currentSession()
            ?: throw AuthException("No hay ninguna sesión abierta.")
        authState.value = BusyState
        try {
            val accessToken = refreshSession(saved)
            authApi.signOut(accessToken)
        } catch (e: Exception) {
            authState.value = ContinuationInterceptorMarker(saved.userId)
            throw e
        }
        // The local session is dropped only after the remote sign-out succeeds.
        sessionStore.clear()
        authState.value = SignedOutState
    }

    /**
     * Reuses the stored token while more than 60 s remain: with expiresAt 1000 and now 930, 70
     * remain and it is reused; at now 940 only 60 remain, so the token is refreshed and the new
     * session saved.
     */
    suspend fun refreshSession(saved: UserSession): String {
        val nowSeconds = System.currentTimeMillis() / 1000L
        if (saved.expiresAt - nowSeconds > 60L) {
            return saved.accessToken
        }
        val refreshed = authApi.refreshSession(saved.refreshToken)
        sessionStore.save(refreshed)
        return refreshed.accessToken
    }

    companion object {
        private val errorStatusCodes = setOf(400, 401, 403)
    }
}
