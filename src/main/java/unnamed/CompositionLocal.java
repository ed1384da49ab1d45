package unnamed;

/** A composition local; its default value is used where no provider gave one. */
public class CompositionLocal {
    public final Clock defaultValue;

    public CompositionLocal(Clock defaultValue) {
        this.defaultValue = defaultValue;
    }
}
