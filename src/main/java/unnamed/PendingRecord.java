package unnamed;

/** A pending invalidation of a restart scope; the whole-root renderer keeps none. */
public final class PendingRecord {
}
