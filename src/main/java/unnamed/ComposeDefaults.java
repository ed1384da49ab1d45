package unnamed;

public final class ComposeDefaults {
    /** What rememberedValue gives for a slot not written yet. */
    public static final Object EMPTY = EmptySlotHolder.a;
}
