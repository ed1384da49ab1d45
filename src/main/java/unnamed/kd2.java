package unnamed;

/** Bottom sheet positions. */
public enum kd2 {
    Hidden, Expanded, PartiallyExpanded
}
