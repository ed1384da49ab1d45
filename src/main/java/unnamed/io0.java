package unnamed;

/** A font family. */
public class io0 {
}
