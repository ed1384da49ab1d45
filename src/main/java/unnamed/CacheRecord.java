package unnamed;

/** A cached value with when it was made and last checked. */
public final class CacheRecord {
    public final Object value;
    public final Long checkedAt;
    public final long createdAt;

    public CacheRecord(Object value, Long checkedAt, long createdAt) {
        this.value = value;
        this.checkedAt = checkedAt;
        this.createdAt = createdAt;
    }
}
