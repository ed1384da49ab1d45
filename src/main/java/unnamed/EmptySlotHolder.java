package unnamed;

public final class EmptySlotHolder {
    /** The empty-slot marker (same object as ComposeDefaults.EMPTY). */
    public static final EmptySlotMarker a = new EmptySlotMarker();
}
