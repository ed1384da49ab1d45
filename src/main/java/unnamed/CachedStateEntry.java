package unnamed;

/** A cache item holding one record. */
public final class CachedStateEntry implements CacheItem {
    public final CacheRecord record;

    public CachedStateEntry(CacheRecord record) {
        this.record = record;
    }
}
