package unnamed;

/** A deadline setting for a Source; this one never expires. */
public class Timeout {
}
