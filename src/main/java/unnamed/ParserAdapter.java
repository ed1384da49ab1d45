/*
 * Adapts a Spec to one mode of parsing.
 */
package unnamed;

public final class ParserAdapter {
    public final Spec spec;
    public final byte mode;

    public ParserAdapter(Spec spec, byte mode) {
        this.spec = spec;
        this.mode = mode;
    }
}
