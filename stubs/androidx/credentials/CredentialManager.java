/*
 * Stands in for the credential manager (CredentialManager.getCredential) with Google's ID provider.
 * No real Google: the device account is the system property hueco.google.account (an email, with
 * hueco.google.name as display name). With no account it throws NoCredentialException. Otherwise it
 * returns a Google ID token credential whose token is an unsigned JWT carrying the account, the
 * client id (BackendConfig) and the option's nonce, for the app's own sign-in path to exchange.
 */
package androidx.credentials;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;
import unnamed.BackendConfig;

public final class CredentialManager {
    static final String PREFIX = "com.google.android.libraries.identity.googleid.";
    public final int kind;

    public CredentialManager(int kind) {
        this.kind = kind;
    }

    public GetCredentialResponse getCredential(Context context, GetCredentialRequest request) throws GetCredentialException {
        String email = System.getProperty("hueco.google.account");
        if (email == null || email.isEmpty()) {
            throw new NoCredentialException("No credentials available");
        }
        if (request.options.isEmpty()) {
            throw new GetCredentialException("android.credentials.GetCredentialException.TYPE_UNKNOWN", null);
        }
        String name = System.getProperty("hueco.google.name");
        long now = System.currentTimeMillis() / 1000L;
        String idToken;
        try {
            JSONObject claims = new JSONObject()
                    .put("iss", "https://accounts.google.com")
                    .put("aud", BackendConfig.googleClientId("YOUR_GOOGLE_WEB_CLIENT_ID"))
                    .put("sub", UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString())
                    .put("email", email)
                    .put("name", name)
                    .put("nonce", request.options.get(0).nonce)
                    .put("iat", now)
                    .put("exp", now + 3600L);
            idToken = part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new GetCredentialException("android.credentials.GetCredentialException.TYPE_UNKNOWN", e.getMessage());
        }
        Bundle data = new Bundle();
        data.putString(PREFIX + "BUNDLE_KEY_ID", email);
        data.putString(PREFIX + "BUNDLE_KEY_ID_TOKEN", idToken);
        data.putString(PREFIX + "BUNDLE_KEY_DISPLAY_NAME", name);
        return new GetCredentialResponse(new CustomCredential(PREFIX + "TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", data));
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
