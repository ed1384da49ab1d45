package unnamed;

/**
 * Build settings for the backend, like a BuildConfig: system properties hueco.backend.url,
 * hueco.backend.key and hueco.google.client_id. An absent property keeps the caller's placeholder,
 * so the config check leaves sign-in unconfigured.
 */
public final class BackendConfig {
    public static final String URL = "hueco.backend.url";
    public static final String KEY = "hueco.backend.key";
    public static final String GOOGLE_CLIENT_ID = "hueco.google.client_id";

    private BackendConfig() {}

    public static String url(String placeholder) {
        return System.getProperty(URL, placeholder);
    }

    public static String key(String placeholder) {
        return System.getProperty(KEY, placeholder);
    }

    public static String googleClientId(String placeholder) {
        return System.getProperty(GOOGLE_CLIENT_ID, placeholder);
    }
}
