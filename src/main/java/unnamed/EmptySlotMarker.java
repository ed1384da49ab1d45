package unnamed;

/** Type of the marker a slot holds before anything was remembered in it. */
public final class EmptySlotMarker {
}
