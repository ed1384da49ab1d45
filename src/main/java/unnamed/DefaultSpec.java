/*
 * Holds one shared ParserAdapter, built from a new Spec when the class loads.
 */
package unnamed;

public abstract class DefaultSpec {
    public static final ParserAdapter DEFAULT_ADAPTER = new ParserAdapter(new Spec((byte) 20), (byte) 1);
}
