package unnamed;

/** Delivery priority of a scheduled upload. */
public enum cy1 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
