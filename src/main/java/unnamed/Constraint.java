package unnamed;

/** Device condition a scheduled job can require. */
public enum Constraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
