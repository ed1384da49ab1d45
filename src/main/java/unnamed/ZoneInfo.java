package unnamed;

/** Zone data passed through to the parking screen state. */
public class ZoneInfo {
}
