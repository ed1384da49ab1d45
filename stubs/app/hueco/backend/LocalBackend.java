/*
 * Stands in for the app's backend server (Supabase-style auth and RPC) on 127.0.0.1, state in memory.
 * Serves POST /auth/v1/token?grant_type=id_token (exchanges a Google ID token from the credential
 * stand-in, checking the nonce), ?grant_type=refresh_token (rotates tokens), /auth/v1/logout (forgets
 * the session) and /rest/v1/rpc/delete_my_account (deletes the user and its sessions). Every call needs
 * the apikey header. useForApp() points BackendConfig's settings at this server.
 */
package app.hueco.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalBackend {
    public final String apiKey;
    public final String googleClientId;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** Users by Google subject: id, email and name. */
    private final Map<String, JSONObject> users = new HashMap<>();
    /** Sessions by access token and by refresh token; each maps to the user's Google subject. */
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> refreshOfAccess = new HashMap<>();

    public LocalBackend(String apiKey, String googleClientId) throws IOException {
        this.apiKey = apiKey;
        this.googleClientId = googleClientId;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public LocalBackend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Sets the settings BackendConfig reads so the app calls this server. */
    public LocalBackend useForApp() {
        System.setProperty("hueco.backend.url", baseUrl());
        System.setProperty("hueco.backend.key", apiKey);
        System.setProperty("hueco.google.client_id", googleClientId);
        return this;
    }

    public synchronized int userCount() {
        return users.size();
    }

    public synchronized int sessionCount() {
        return accessTokens.size();
    }

    private void handle(HttpExchange ex) throws IOException {
        int code;
        String reply;
        try {
            synchronized (this) {
                String[] r = route(ex);
                code = Integer.parseInt(r[0]);
                reply = r[1];
            }
        } catch (JSONException e) {
            code = 400;
            reply = error("Invalid JSON: " + e.getMessage());
        }
        byte[] bytes = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private String[] route(HttpExchange ex) throws IOException, JSONException {
        if (!"POST".equals(ex.getRequestMethod())) return out(405, error("Method not allowed"));
        if (!apiKey.equals(ex.getRequestHeaders().getFirst("apikey"))) return out(401, error("Invalid API key"));
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getQuery();
        String text = readBody(ex.getRequestBody());
        JSONObject body = text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
        String bearer = ex.getRequestHeaders().getFirst("Authorization");
        String access = bearer != null && bearer.startsWith("Bearer ") ? bearer.substring(7) : null;
        switch (path) {
            case "/auth/v1/token":
                if ("grant_type=id_token".equals(query)) return idToken(body);
                if ("grant_type=refresh_token".equals(query)) return refresh(body);
                return out(400, error("Unsupported grant type"));
            case "/auth/v1/logout": {
                if (access == null || !accessTokens.containsKey(access)) return out(401, error("Invalid JWT"));
                // Only this access token's session is dropped; Supabase's logout defaults to the
                // global scope and ends every session of the user.
                dropSession(access);
                return out(204, null);
            }
            case "/rest/v1/rpc/delete_my_account": {
                String sub = access == null ? null : accessTokens.get(access);
                if (sub == null) return out(401, error("Invalid JWT"));
                users.remove(sub);
                Iterator<Map.Entry<String, String>> it = accessTokens.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> e = it.next();
                    if (e.getValue().equals(sub)) {
                        refreshTokens.remove(refreshOfAccess.remove(e.getKey()));
                        it.remove();
                    }
                }
                return out(204, null);
            }
            default:
                return out(404, error("Not found: " + path));
        }
    }

    private String[] idToken(JSONObject body) throws JSONException {
        if (!"google".equals(body.optString("provider"))) return out(400, error("Unsupported provider"));
        String[] parts = body.optString("id_token").split("\\.", -1);
        if (parts.length != 3) return out(400, error("Bad ID token"));
        // The signature part is never checked, so unsigned tokens are accepted; Supabase verifies
        // Google ID tokens against Google's signing keys.
        JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        if (!googleClientId.equals(claims.optString("aud"))) return out(400, error("Unacceptable audience in id_token"));
        if (claims.optLong("exp") < System.currentTimeMillis() / 1000L) return out(400, error("ID token has expired"));
        // The token carries the SHA-256 hex of the nonce; the request carries the nonce itself.
        if (!sha256Hex(body.optString("nonce")).equals(claims.optString("nonce"))) return out(400, error("Nonces mismatch"));
        String sub = claims.getString("sub");
        JSONObject user = users.get(sub);
        if (user == null) {
            user = new JSONObject().put("id", UUID.randomUUID().toString()).put("email", claims.optString("email", null))
                    .put("name", claims.optString("name", null));
            users.put(sub, user);
        }
        return out(200, issue(sub));
    }

    private String[] refresh(JSONObject body) throws JSONException {
        String old = body.optString("refresh_token");
        String sub = refreshTokens.get(old);
        if (sub == null || !users.containsKey(sub)) return out(400, error("Invalid Refresh Token"));
        // Rotation: the old pair stops working.
        for (Map.Entry<String, String> e : refreshOfAccess.entrySet()) {
            if (e.getValue().equals(old)) {
                dropSession(e.getKey());
                break;
            }
        }
        return out(200, issue(sub));
    }

    private String issue(String sub) throws JSONException {
        // These access tokens are random strings that are never checked for expiry, even though
        // the reply states expires_in 3600; Supabase issues signed JWT access tokens that stop
        // working once they expire.
        String access = token();
        String refresh = token();
        accessTokens.put(access, sub);
        refreshTokens.put(refresh, sub);
        refreshOfAccess.put(access, refresh);
        JSONObject u = users.get(sub);
        JSONObject meta = new JSONObject().put("full_name", u.opt("name"));
        JSONObject user = new JSONObject().put("id", u.getString("id")).put("email", u.opt("email")).put("user_metadata", meta);
        return new JSONObject().put("access_token", access).put("refresh_token", refresh).put("token_type", "bearer")
                .put("expires_in", 3600).put("expires_at", System.currentTimeMillis() / 1000L + 3600).put("user", user).toString();
    }

    private void dropSession(String access) {
        accessTokens.remove(access);
        refreshTokens.remove(refreshOfAccess.remove(access));
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String sha256Hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String error(String message) {
        return "{\"msg\":" + JSONObject.quote(message) + "}";
    }

    private static String[] out(int code, String body) {
        return new String[] {String.valueOf(code), body};
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n = in.read(chunk); n >= 0; n = in.read(chunk)) buf.write(chunk, 0, n);
        return buf.toString(StandardCharsets.UTF_8);
    }
}
