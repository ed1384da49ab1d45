package unnamed;

/** Delivery priority of a scheduled upload. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
