package unnamed;

/** An item of the per-spot cache. */
public interface CacheItem {
}
