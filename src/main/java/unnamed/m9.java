package unnamed;

/** The "nothing remembered yet" marker. */
public final class m9 {
}
