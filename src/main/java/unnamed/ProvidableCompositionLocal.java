package unnamed;

/** A composition local with its default value (CompositionLocal under the name the screens use). */
public final class ProvidableCompositionLocal extends CompositionLocal {
    public ProvidableCompositionLocal(Object defaultValue) {
        super(() -> defaultValue);
    }
}
