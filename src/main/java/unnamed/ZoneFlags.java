package unnamed;

/** Flags of the parking screen. */
public final class ZoneFlags {
    public final boolean enabled;

    public ZoneFlags(boolean enabled) {
        this.enabled = enabled;
    }
}
