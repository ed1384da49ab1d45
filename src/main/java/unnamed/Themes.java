/* The theme's colour scheme and typography (the uf1.b local) under the names the readable files use. */
package unnamed;

public final class Themes {
    public static qf1.Colors colorScheme(xn0 composer) {
        return ((qf1) composer.consume(uf1.b)).a;
    }

    public static qf1.Typography typography(xn0 composer) {
        return ((qf1) composer.consume(uf1.b)).b;
    }
}
