package unnamed;

/** A font family. */
public class FontFamily {
}
