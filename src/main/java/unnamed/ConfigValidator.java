package unnamed;

/** String checks for build settings: blank text and values that are still placeholders. */
public final class ConfigValidator {
    private ConfigValidator() {}

    public static boolean isBlank(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    /** Blank values, YOUR_... names and example.* hosts are placeholders. */
    public static boolean isPlaceholder(String s) {
        return s == null || isBlank(s) || s.startsWith("YOUR_") || s.contains("your-project")
                || s.endsWith(".example") || s.contains(".example/");
    }

    /** Index of c in s from start; defaults bit 2 set means start 0. */
    public static int indexOf(CharSequence s, char c, int start, int defaults) {
        return s.toString().indexOf(c, (defaults & 2) != 0 ? 0 : start);
    }
}
