// Stands in for MapLibre Android's Style.Builder, which the shrinker merged with other small classes (the
// byte picks the merged class; the map code uses only the style builder's url).
package unnamed;

public final class StyleWrapper {
    public final byte kind;
    /** The style JSON's URL. */
    public String url;

    public StyleWrapper(byte kind) {
        this.kind = kind;
    }
}
