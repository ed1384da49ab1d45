/* The alignment tag of a spaced arrangement (he) under the name the readable files use. */
package unnamed;

public class ArrangementAlignment extends he {
    public ArrangementAlignment(byte kind) {
        super(kind);
    }
}
