package unnamed;

/** Whether a spot is free, taken or unknown. */
public abstract class SpotStatus {
}
