/* The theme's colour scheme and typography (the MaterialThemeLocal.b local) under the names the readable files use. */
package unnamed;

public final class Themes {
    public static ThemeValues.Colors colorScheme(Composer composer) {
        return ((ThemeValues) composer.consume(MaterialThemeLocal.b)).a;
    }

    public static ThemeValues.Typography typography(Composer composer) {
        return ((ThemeValues) composer.consume(MaterialThemeLocal.b)).b;
    }
}
