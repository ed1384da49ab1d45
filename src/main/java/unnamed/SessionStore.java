/*
 * Keeps one session as a flat JSON string under the key "session" in a private preferences file.
 * The tokens and profile fields sit side by side in that object. save writes the string,
 * currentSession parses it back, and clear removes it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/** Keeps the signed-in UserSession as JSON in private shared preferences. */
public final class SessionStore {
    public final int kind;
    private final SharedPreferences prefs;

    public SessionStore(Context context, int kind) {
        this.kind = kind;
        this.prefs = context.getSharedPreferences("hueco_auth_session", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing is stored. id, both tokens and expires_at must be present, while
     * the profile strings may be absent.
     */
    public UserSession currentSession() {
        String json = prefs.getString("session", null);
        if (json == null) return null;
        try {
            JSONObject o = new JSONObject(json);
            ProfileData p = new ProfileData(o.getString("id"), opt(o, "email"), opt(o, "name"), opt(o, "avatar_url"));
            return new UserSession(o.getString("access_token"), o.getString("refresh_token"), o.getLong("expires_at"), p);
        } catch (JSONException e) {
            // An unreadable entry counts as no session.
            return null;
        }
    }

    public void save(UserSession session) {
        ProfileData p = session.getProfile();
        try {
            // org.json's put drops the key when the value is null, so null profile fields are left
            // out and later read back as null by opt.
            JSONObject o = new JSONObject()
                    .put("access_token", session.getAccessToken())
                    .put("refresh_token", session.getRefreshToken())
                    .put("expires_at", session.getExpiresAtEpochSeconds())
                    .put("id", p.getId())
                    .put("email", p.getEmail())
                    .put("name", p.getName())
                    .put("avatar_url", p.getAvatarUrl());
            // commit writes before it returns, so a currentSession call right after this sees the
            // new session.
            prefs.edit().putString("session", o.toString()).commit();
        } catch (JSONException e) {
            // Any JSONException is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public void clear() {
        prefs.edit().remove("session").commit();
    }

    private static String opt(JSONObject o, String name) {
        // isNull is true for both a missing key and a JSON null, so either case gives null instead
        // of the text "null".
        return o.isNull(name) ? null : o.optString(name, null);
    }
}
