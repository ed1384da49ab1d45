/*
 * A parser specification, known by its kind.
 */
package unnamed;

public final class Spec {
    public final byte kind;

    public Spec(byte kind) {
        this.kind = kind;
    }
}
