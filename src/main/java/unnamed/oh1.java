package unnamed;

/** The empty modifier. */
public final class oh1 extends rh1 implements EmptyModifier {
    public static final oh1 g = new oh1();

    private oh1() {
        super(java.util.Collections.emptyList());
    }
}
