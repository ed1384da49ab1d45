package unnamed;

/** A system bar style: the scrim colour for light and for dark mode, and how dark mode is told. */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final BarScrim detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, BarScrim detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
