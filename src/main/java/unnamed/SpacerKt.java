package unnamed;

/** a: an empty spacer node sized by its modifier. */
public final class SpacerKt {
    public static void a(Composer composer, Modifier modifier) {
        LayoutNode.emit(composer, AlignmentsAndSetters.K, "spacer", AlignmentsAndSetters.F, modifier);
    }
}
