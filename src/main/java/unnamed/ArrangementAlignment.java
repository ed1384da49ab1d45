package unnamed;

/** Alignment tag of a spaced arrangement; b() is the unmatched-case failure. */
public class ArrangementAlignment {
    public final byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }

    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
