/* The theme's colour scheme and typography (the uf1.b local) under the names the readable files use. */
package unnamed;

public final class Themes {
    public static ThemeValues.Colors colorScheme(xn0 composer) {
        return ((ThemeValues) composer.consume(uf1.b)).a;
    }

    public static ThemeValues.Typography typography(xn0 composer) {
        return ((ThemeValues) composer.consume(uf1.b)).b;
    }
}
