package unnamed;

/** Something offered for a choice. */
public class Candidate {
}
